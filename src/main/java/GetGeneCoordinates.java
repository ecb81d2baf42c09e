/*
 * Reads one image-map area row as whitespace-separated tokens and pulls the four rectangle numbers
 * into the public fields; the constructor only stores the trimmed row, so retrieveCoordinates must
 * run before the fields hold anything.
 */
import java.util.StringTokenizer;

public class GetGeneCoordinates
{
    private String currentrow;
    private String coordinates;
    public int x1;
    public int x2;
    public int y1;
    public int y2;
    private StringTokenizer rowtoken;

    public GetGeneCoordinates (String keggmaprow)
    {
	currentrow=new String(keggmaprow).trim();
    }

    public void retrieveCoordinates()
    {
	rowtoken=new StringTokenizer(currentrow);
	rowtoken.hasMoreTokens();
	rowtoken.nextToken(); //<area
	rowtoken.nextToken(); //shape="rect"
	coordinates=rowtoken.nextToken();
	//substitue out = sign

	coordinates=new String (coordinates.replace('=',' '));
	//substitue out , sign
	coordinates=new String (coordinates.replace(',',' '));

	// After the swaps the attribute name comes first and is skipped; the next four tokens are read
	// in the order x1, y1, x2, y2, and a missing or non-integer token throws.
	rowtoken=new StringTokenizer(coordinates);
	rowtoken.hasMoreTokens();
	rowtoken.nextToken();
	x1=Integer.valueOf(rowtoken.nextToken().trim()).intValue();
	y1=Integer.valueOf(rowtoken.nextToken().trim()).intValue();
	x2=Integer.valueOf(rowtoken.nextToken().trim()).intValue();
	y2=Integer.valueOf(rowtoken.nextToken().trim()).intValue();

    }

}
