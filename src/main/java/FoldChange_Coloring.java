import java.awt.Color;

public class FoldChange_Coloring
{
    //these values actually represent the upper limits
    private static float UpperLimit_of_Red_FoldChange=3;
    private static float UpperLimit_of_Green_FoldChange=6;

    /**
     * Red grows linearly and saturates at 3, e.g. 1.5 gives red 0.5. Color rejects components
     * below 0.
     */
    public static Color getUpregulatedColoring (float foldchange)
    {
	float red=0;
	float green=0;
	float blue=0;

	red=(foldchange)/(UpperLimit_of_Red_FoldChange);

	//enforce the limit of the upper color ranges
	if (red>1)
	  red=1;

	return (new Color(red,green,blue));

    }

    public static Color getDownregulatedColoring (float foldchange)
    {
	float red=0;
	float green=0;
	float blue=0;

	// Down values arrive negative. For example, -3 gives green 0.5, and anything past -3.42 hits
	// the 0.57 cap.
	foldchange=-foldchange;
	green=(foldchange)/(UpperLimit_of_Green_FoldChange);

	//enforce the limit of the upper color ranges
	//green is capped at .57
	if (green>.57)
	  green=.57F;

	return (new Color(red,green,blue));
    }

}
