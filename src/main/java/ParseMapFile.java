import java.awt.Graphics2D;
import java.io.IOException;

public class ParseMapFile //reads the map html file line by line and processes each row
{

	private Graphics2D mapGraphics;


	private filein kegghtmlfile;
	private ProcessMapRow processrow;

	public ParseMapFile (Graphics2D mapGraphics)
	{
      this.mapGraphics=mapGraphics;
	}

    /**
     * Only "startparsing" reads the file. Each line gets its own ProcessMapRow, and rows with zero
     * genes are skipped.
     */
    public void order (String order) throws IOException
    {
	if (order.equals("startparsing"))
	{


	kegghtmlfile= new filein (new String (SystemData.path + KEGGData.GIF_HTML_Library_Path + KEGGData.map + ".html"));

	while (true)
	{
	   // Any NullPointerException ends the loop and closes the file, whether it comes from end of
	   // file or from processing a row.
	   try{
		kegghtmlfile.file_lineread();
		//a new row processor is made for each line

		processrow= new ProcessMapRow (mapGraphics, kegghtmlfile.currentline);

		 processrow.processRow();

		if (processrow.isGeneRow)
		{
		   // Single-gene and multi-gene rows need different map updates.
		   if (processrow.numberOfGenes==1)
		     processrow.updateMap_forSingleGene();
		   else if (processrow.numberOfGenes >1)
		     processrow.updateMap_forMultipleGenes();
		}
	    }
	   catch(NullPointerException end)
	   { kegghtmlfile.file_close();  //end of the file has been reached
		break;

	   }
	   catch(IOException | NumberFormatException rowerror)
	   { kegghtmlfile.file_close();  //a row failed: close the file before passing the error on
		throw rowerror;
	   }



	}

		}
	}
}
