/**
 * Hit-tests the label's last mouse press against each gene box held as strings in the KEGGData
 * vectors, leaving the result in static fields that the drag and release handlers read.
 */
public class CheckForClickedGene
{
    public static boolean isItAGene=false;
    public static int geneIndexInVector;
    private static int currentX;
    private static int currentY;
    private static int currentWidth;
    private static int currentHeight;

    public static synchronized void setVectorInformation(MapLabel map)
    {
	isItAGene=false;

	for (int counter=0; counter<KEGGData.multipleGenes_geneName.size(); counter++)
	{
	   currentX=(Integer.valueOf((String) KEGGData.multipleGenes_X.elementAt(counter))).intValue();
	   currentY=(Integer.valueOf((String) KEGGData.multipleGenes_Y.elementAt(counter))).intValue();
	   currentWidth=(Integer.valueOf((String) KEGGData.multipleGenes_Width.elementAt(counter))).intValue();
	   currentHeight=(Integer.valueOf((String) KEGGData.multipleGenes_Height.elementAt(counter))).intValue();

	  // Edges count as inside, so a box at x=10 with width 20 takes clicks from 10 to 30; the
	  // first match in vector order wins.
	  if (map.mouseX>=currentX && map.mouseX<=(currentX+currentWidth) && map.mouseY>=currentY && map.mouseY<=(currentY+currentHeight))
	  {
		isItAGene=true;
		geneIndexInVector=counter;
		break;
	  }

	}

    }

}
