import java.util.StringTokenizer;

public class KEGG_Calculator
{
    /**
     * Ratios below 1 become negative reciprocals: 0.25 gives -4, and 2 stays 2. A ratio of 0 gives
     * negative infinity.
     */
    public static float Convert_Ratio_to_FoldChange(float ratio)
    {
	//GIVEN A RATIO OBTAIN THE FOLD CHANGE...this is particularly useful for transforming downregulated ratios
	//into foldchange ratios.
	float foldchange=0;

	if (ratio>=1)
	  foldchange=ratio;

	if (ratio<1)
	  foldchange=-(1/ratio);

	return foldchange;
    }

    /**
     * Drops the last whitespace token, e.g. "abc def 1.5" gives "abc def". One token or none gives
     * an empty string.
     */
    public static String removeRatio_in_SecondRow (String row)
    {
	String secondRow;
	StringTokenizer token= new StringTokenizer(row);

	//start with a blank string
	secondRow=new String();

	//keep every token except the last one

	int numberOfTokens=token.countTokens();
	token.hasMoreTokens();
	for (int counter=1; counter<numberOfTokens; counter++)
	  secondRow=new String(secondRow+token.nextToken()+" ");

	return new String(secondRow.trim());


    }


}
