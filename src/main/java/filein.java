/*
 * Reads a text file line by line; file_lineread stores the trimmed line, and file_getfirsttoken,
 * called after it, splits off that line's first whitespace-separated token.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

public class filein
{
	BufferedReader inputfile;
	String currentline = new String();
	String currentstringtoken;
	StringTokenizer tokens;
	int firsttoken;
	public filein(String inputfilename) throws IOException
	{
		inputfile = new BufferedReader(new InputStreamReader(new FileInputStream(new String(inputfilename))));
	
	}
	public void file_lineread() throws IOException
	{
		// At end of file readLine returns null, so trim throws NullPointerException, which the
		// callers catch as the end of reading.
		currentline = new String(inputfile.readLine().trim());
	}
	public void file_getfirsttoken() throws IOException
	{
		tokens = new StringTokenizer(currentline);
		tokens.hasMoreTokens();
		currentstringtoken= new String(tokens.nextToken());
	}
	public void file_close() throws IOException
	{
		inputfile.close();
	}
}
