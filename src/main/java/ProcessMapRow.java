import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Holds one row of the map's HTML: processRow reads its rectangle and gene names, then the update
 * methods draw one gene or queue several.
 */
public class ProcessMapRow
{
	private Graphics2D mapGraphics;
	
	//information of the current row
	private String currentrow;
	
	//information of Single Gene
	public String singleGene;

	//information of coordinates
	public int x1;
	public int x2;
	public int y1;
	public int y2;
	
	//information of Multiples gene
	public boolean isGeneRow;
	public int numberOfGenes;
	
	private filein datafile;
	
	private Vector MultipleGeneVector;
	private Enumeration MultipleGeneEnumeration;
	
	public ProcessMapRow(Graphics2D mapGraphics, String row)
	{
		this.mapGraphics = mapGraphics;
		
		currentrow = new String(row);
		
		isGeneRow = false;
		numberOfGenes = 0;
	}
	
	public void processRow()
		throws IOException
	{
		// Only rect area rows are parsed; any other row leaves the coordinates at 0, singleGene
		// null and isGeneRow false.
		if(currentrow.trim().startsWith("<area shape=rect"))
		{
			GetGeneCoordinates coordinates = new GetGeneCoordinates(currentrow);
			coordinates.retrieveCoordinates();
			
			x1 = coordinates.x1;
			y1 = coordinates.y1;
			x2 = coordinates.x2;
			y2 = coordinates.y2;
	
			GetGenes genes = new GetGenes(currentrow);
			genes.retrieveGeneInformation();
			
			isGeneRow = genes.isGeneRow;
			numberOfGenes = genes.numberOfGenes;
			
			singleGene = new String(genes.presentgene);
			
			//get the vector of genes
			MultipleGeneVector = genes.GenesVector;
		}
	}

	/**
	 * called for single genes
	 * @throws IOException
	 */
	public void updateMap_forSingleGene()
		throws IOException
	{
		// The data file is opened again on every call, so each lookup scans it from the first
		// line.
		datafile = new filein(new String(SystemData.path + KEGGData.data_file));
		
		String currentstringtoken = new String();
		String secondLineOfText = new String();
		String temp_secondLineOfText = new String();
		String secondRow = new String();
		float fold = 0;
		
		int secondRowJump = 8;
		

		Font font = new Font("SansSerif", Font.PLAIN, 9);
		
		// The loop ends only through the catches below: end of file gives NullPointerException,
		// and a blank line gives NoSuchElementException, which also stops the scan.
		while(true)
		{
			try
			{
				datafile.file_lineread();
				datafile.file_getfirsttoken();
				
				//datafile.currentstringtoken = the 1st token of the current line in the data file
				if(singleGene.equalsIgnoreCase(datafile.currentstringtoken))
				{
					//clear the area of the gene name and period (.) value with white
					mapGraphics.setColor(Color.white);
					// The box is cleared for each matching line, so when a gene appears twice the
					// last matching line is the one left visible.
					mapGraphics.fillRect(x1,y1, 50, 18);
					
					//draw the gene name
					mapGraphics.setColor(Color.red);
					mapGraphics.setFont(font);
					
					//datafile.currentstringtoken = the first token of the current row in the data file
					currentstringtoken = datafile.currentstringtoken;
					
					//entire current line of file
					StringTokenizer tokens = new StringTokenizer(datafile.currentline);
					
					//the first token of entire current line of file
					tokens.hasMoreTokens();
					tokens.nextToken();
					
					//set the second row (period) text and fold change
					while(tokens.hasMoreTokens())
					{
						// After the loop this holds the last token, which is read as the ratio; a
						// line with only the gene name leaves it empty and Float.valueOf throws
						// NumberFormatException.
						temp_secondLineOfText = tokens.nextToken();
						secondLineOfText = new String(secondLineOfText + temp_secondLineOfText + " ");
					}
					
					//trim the second line to remove possible space in the left/right side
					secondLineOfText = new String(secondLineOfText.trim());
					secondRow = new String(KEGG_Calculator.removeRatio_in_SecondRow(secondLineOfText));
					
					//change the ratio -> new fold change
					fold = KEGG_Calculator.Convert_Ratio_to_FoldChange(Float.valueOf(temp_secondLineOfText.trim()).floatValue());
					
					//the value (period) should be in alignment -> two digits after the period (.)
					DecimalFormat formatter = new DecimalFormat("#.00");
					
					// The fold keeps two decimals with no leading zero: 2.5 gives "2.50" and 0.5
					// gives ".50".
					secondLineOfText = new String(secondRow + " " + formatter.format(fold));
					
					// A fold of exactly 1 counts as up-regulated; the second line sits 11 pixels
					// below the gene name.
					if(fold >= 1)
					{
						//color for up-regulated gene
						mapGraphics.setColor(FoldChange_Coloring.getUpregulatedColoring(fold));
						
						//write the gene name
						mapGraphics.drawString(currentstringtoken, x1, y1 + secondRowJump);
						//write second line of text
						mapGraphics.drawString(secondLineOfText, x1, y1 + secondRowJump + 11);
					}
					else 
						if(fold < 1)
						{
							//color for down-regulated gene
							mapGraphics.setColor(FoldChange_Coloring.getDownregulatedColoring(fold));
							//write the gene name
							mapGraphics.drawString(currentstringtoken, x1, y1 + secondRowJump);
							
							//write second line of text
							mapGraphics.drawString(secondLineOfText, x1, y1 + secondRowJump + 11);
						}
				} //end of the IF block with singleGene value
			} //end of the TRY block
			catch(NoSuchElementException ex)
			{
				//get all the values -> break out the infinite loop
				datafile.file_close();
				break;
			}
			catch(NullPointerException e)
			{
				//end of file reached -> break out the infinite loop
				datafile.file_close();
				break;
			} //end of the CATCH block
			catch(NumberFormatException ex)
			{
				//no ratio at the end of the line -> close the file before passing the error on
				datafile.file_close();
				throw ex;
			}
			
		} //end of the WHILE TRUE loop
	}
	
	/**
	 * called for multiple genes
	 * @throws IOException
	 */
	public void updateMap_forMultipleGenes()
	throws IOException
	{
		// MultipleGeneVector is set only by processRow, so that must run first on a rect row.
		MultipleGeneEnumeration = MultipleGeneVector.elements();
		
		while(MultipleGeneEnumeration.hasMoreElements())
		{
			//open the KEGG data file
			datafile = new filein(new String(SystemData.path + KEGGData.data_file));
			
			String currentstringtoken = new String();
			String temp_secondLineOfText = new String();
			String secondRow = new String();
			String secondLineOfText = new String();
			
			float fold = 0;
			
			//Enter the gene stored one by one in the vector
			singleGene = new String(MultipleGeneEnumeration.nextElement().toString());
	
			while(true)
			{
				try
				{
					datafile.file_lineread();
					datafile.file_getfirsttoken();
	
					//datafile.currentstringtoken = the 1st token of the current line in the data file
					if(singleGene.equalsIgnoreCase(datafile.currentstringtoken))
					{
						//datafile.currentstringtoken = the first token of the current row in the data file
						currentstringtoken = datafile.currentstringtoken;
						
						//entire current line of file
						StringTokenizer tokens = new StringTokenizer(datafile.currentline);
						
						//the first token of entire current line of file
						tokens.hasMoreTokens();
						tokens.nextToken();
						
						//set the second row (period) text and fold change
						while(tokens.hasMoreTokens())
						{
							temp_secondLineOfText = tokens.nextToken();
							secondLineOfText = new String(secondLineOfText + temp_secondLineOfText + " ");
						}
						
						//trim the second line to remove possible space in the left/right side
						secondLineOfText = new String(secondLineOfText.trim());
						secondRow = new String(KEGG_Calculator.removeRatio_in_SecondRow(secondLineOfText));
						
						//change the ratio -> new fold change
						fold = KEGG_Calculator.Convert_Ratio_to_FoldChange(Float.valueOf(temp_secondLineOfText.trim()).floatValue());
						
						//the value (period) should be in alignment -> two digits after the period (.)
						DecimalFormat formatter = new DecimalFormat("#.00");
						
						secondLineOfText = new String(secondRow + " " + formatter.format(fold));
						
						//put onto the vector
						KEGGData.multipleGenes_geneName.addElement(currentstringtoken);
						// This keeps the raw last token of the line, not the converted fold.
						KEGGData.multipleGenes_FoldChange.addElement(temp_secondLineOfText.trim());
						KEGGData.multipleGenes_X.addElement(Integer.toString(x1));
						KEGGData.multipleGenes_Y.addElement(Integer.toString(y1));
						KEGGData.multipleGenes_X_Origin.addElement(Integer.toString(x1));
						KEGGData.multipleGenes_Y_Origin.addElement(Integer.toString(y1));
						// The 50 by 18 box matches the area cleared for a single gene.
						KEGGData.multipleGenes_Width.addElement(Integer.toString(50));
						KEGGData.multipleGenes_Height.addElement(Integer.toString(18));
						KEGGData.multipleGenes_secondLineOfText.addElement(secondLineOfText);
					} //end of the IF block with singleGene value
				} //end of the TRY block
				catch(NoSuchElementException ex)
				{
					//get all the values -> break out the infinite loop
					datafile.file_close();
					break;
				}
				catch(NullPointerException e)
				{
					//end of file reached -> break out the infinite loop
					datafile.file_close();
					break;
				} //end of the CATCH block
				catch(NumberFormatException ex)
				{
					//no ratio at the end of the line -> close the file before passing the error on
					datafile.file_close();
					throw ex;
				}
				
			} //end of the WHILE TRUE loop
			
		} //end of the MultipleGeneEnumeration looping
	}

}
