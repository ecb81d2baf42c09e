import java.util.Vector;

/**
 * Shared state for one map run. The multipleGenes vectors are parallel, with index i in each
 * describing the same gene, and every element is a String parsed by readers.
 */
public class KEGGData
{
    public static String map = new String ("10");
    /**
     * Paths use forward slash separators, which Java takes on Windows too, and are appended to
     * SystemData.path.
     */
    public static String data_file= new String ("data/data.txt");

    public static String map_path= new String ("results/"); //path of graphic images and other data


    //dimensions of the current map image, used within the MapFrame system
    public static int mapWidth, mapHeight;

    public static Vector multipleGenes_geneName=new Vector(1); //represent the top row gene name
    public static Vector multipleGenes_secondLineOfText= new Vector(1); //holds the second row of text
    public static Vector multipleGenes_X_Origin=new Vector(1);
    public static Vector multipleGenes_Y_Origin=new Vector(1);
    public static Vector multipleGenes_X = new Vector(1);
    public static Vector multipleGenes_Y= new Vector(1);
    public static Vector multipleGenes_Width= new Vector(1);
    public static Vector multipleGenes_Height= new Vector(1);
    public static Vector multipleGenes_FoldChange=new Vector(1);  //expression ratio of each gene

    public static Presentation_Model  current_Present_Model;

    public static String GIF_HTML_Library_Path=new String ("library/mapping_information/");


    /**
     * Replaces the vectors rather than clearing them, so anyone still holding an old Vector keeps
     * its old contents.
     */
    public static void resetKEGGData()
    {
	multipleGenes_geneName=new Vector(1); //represent the top row gene name
	multipleGenes_secondLineOfText= new Vector(1); //holds the second row of text
	multipleGenes_X_Origin=new Vector(1);
	multipleGenes_Y_Origin=new Vector(1);
	multipleGenes_X= new Vector(1);
	multipleGenes_Y=new Vector(1);
	multipleGenes_Width=new Vector(1);
	multipleGenes_Height=new Vector(1);
	multipleGenes_FoldChange=new Vector(1);

    }
}
