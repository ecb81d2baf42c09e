import java.util.StringTokenizer;
import java.util.Vector;

public class GetGenes
{
    private String currentrow;
    private String genes;
    public String presentgene;
    public int numberOfGenes;
    private StringTokenizer rowtoken;
    private StringTokenizer genetoken;
    public boolean isGeneRow;
    public Vector GenesVector;

    public GetGenes (String keggmaprow)
    {
	currentrow=new String(keggmaprow).trim();
	isGeneRow=false;
	numberOfGenes=0;
	presentgene=new String();
	//initial capacity of one entry
	GenesVector=new Vector(1);
    }

    /**
     * Only a fourth token starting with the bsu+ dbget href marks a gene row. Any other row
     * returns with isGeneRow false and no genes.
     */
    public void retrieveGeneInformation()
    {
	rowtoken=new StringTokenizer(currentrow);
	rowtoken.hasMoreTokens();
	rowtoken.nextToken(); //<area
	rowtoken.nextToken(); //shape="rect"
	rowtoken.nextToken(); //coordinates="x1,y1,x2,y2"
	genes=rowtoken.nextToken();

	if (genes.trim().startsWith("href=\"/dbget-bin/www_bget?bsu+"))
	{
	  isGeneRow=true; //indicate this has a positive response
	  //we have some arguments we can work with.
	  //first remove the bsu+
	  genes=new String(genes.replace('+',' '));
	  // After '+' becomes a space, the second token holds the gene list. Quotes and percent signs
	  // then act as separators.
	  genetoken=new StringTokenizer(genes);
	  genetoken.hasMoreTokens();
	  genetoken.nextToken();
	  genes=genetoken.nextToken();
	  genes=new String(genes.replace('"',' '));
	  genes=new String(genes.replace('%',' '));
	}
	else
	  return;

	//we have isolated the gene expression so now lets count the number of genes
	genetoken=new StringTokenizer(genes);
	String tempholder=new String();

	while (genetoken.hasMoreTokens())
	{
	   tempholder=genetoken.nextToken();

	  // The first gene is kept whole, but each later one loses its first two characters.
	  // presentgene ends as the raw last token, and numberOfGenes counts every token.
	  if (numberOfGenes==0)
	   GenesVector.addElement(tempholder);
	  else if (numberOfGenes>0)  //always work with a clean substring when on later than first gene
	    GenesVector.addElement(tempholder.substring(2,tempholder.length()));

	  presentgene=tempholder;
	  numberOfGenes++;
	}
    }
}
