/*
 * Paints the gene annotations from the KEGGData vectors over the map, either on screen through
 * Swing painting or onto the offscreen image graphics used for the saved JPEG, in three passes:
 * lines from each original spot to its current box, then the labelled boxes, then gray patches
 * over the original spots.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Icon;
import javax.swing.JLabel;

public class MapLabel extends JLabel
{
  /**
   * Written by the press handler in MapFrame and read by CheckForClickedGene.
   */
  public int mouseX;
  public int mouseY;

  private int current_X;
  private int current_Y;
  private int current_Width;
  private int current_Height;
  private int current_X_Origin;
  private int current_Y_Origin;
  private String current_geneName;
  private String current_secondLineOfText;
  private double current_FoldChange;

  /**
   * Set by MapFrame after construction; paintMapGraphics draws through it, so it must be set
   * first.
   */
  public Graphics2D mapGraphicsForJPEG;

  public MapLabel (Icon icon)
  {
    super (icon);

  }

  public void redrawMap()
  {

	  repaint(); //use repaint, because it will run PaintComponent when completed

  }


    public void paintComponent (Graphics graphics)
    {
	//the top most part of the screen must be written via graphics

	drawMapGraphics(graphics, "drawOnScreen");




    }

    //need this particular function to actually draw on the BufferedImage which is available in the jpeg creator
    public void paintMapGraphics()
    {
	drawMapGraphics (mapGraphicsForJPEG, "drawOffScreen");

    }


    private void drawMapGraphics (Graphics graphics, String location)
    {


	// Only the screen path paints the icon through the superclass, because the offscreen graphics
	// already hold the map image.
	if (location.equals ("drawOnScreen"))
	  super.paintComponent (graphics);

	// Baseline offset: a box at y=100 gets its name at baseline 108 and its second line at 119.
	int Spot_Gene_Constant=8;

	graphics.setFont(new Font ("SansSerif",Font.PLAIN,9));

	// Every vector is indexed up to the size of the name vector, so each must hold at least that
	// many entries, with the position ones parsing as integers.
	for (int counter=0; counter < KEGGData.multipleGenes_geneName.size(); counter++)
	{
	    current_X=(Integer.valueOf((String)KEGGData.multipleGenes_X.elementAt(counter))).intValue();
	    current_Y=(Integer.valueOf((String) KEGGData.multipleGenes_Y.elementAt(counter))).intValue();
	    current_Width=(Integer.valueOf((String) KEGGData.multipleGenes_Width.elementAt(counter))).intValue();
	    current_Height=(Integer.valueOf((String) KEGGData.multipleGenes_Height.elementAt(counter))).intValue();
	    current_X_Origin=(Integer.valueOf((String) KEGGData.multipleGenes_X_Origin.elementAt(counter))).intValue();
	    current_Y_Origin=(Integer.valueOf((String) KEGGData.multipleGenes_Y_Origin.elementAt(counter))).intValue();

	    graphics.setColor(Color.black);
	    // Lines go first so the boxes and patches of the later passes paint over their ends.
	    graphics.drawLine(current_X_Origin, current_Y_Origin,current_X,current_Y); //must always come first
	}

	for (int counter=0; counter< KEGGData.multipleGenes_geneName.size(); counter++)
	{
	    current_X=(Integer.valueOf((String)KEGGData.multipleGenes_X.elementAt(counter))).intValue();
	    current_Y=(Integer.valueOf((String) KEGGData.multipleGenes_Y.elementAt(counter))).intValue();
	    current_Width=(Integer.valueOf((String) KEGGData.multipleGenes_Width.elementAt(counter))).intValue();
	    current_Height=(Integer.valueOf((String) KEGGData.multipleGenes_Height.elementAt(counter))).intValue();
	    current_X_Origin=(Integer.valueOf((String) KEGGData.multipleGenes_X_Origin.elementAt(counter))).intValue();
	    current_Y_Origin=(Integer.valueOf((String) KEGGData.multipleGenes_Y_Origin.elementAt(counter))).intValue();
	    current_geneName=new String((String)KEGGData.multipleGenes_geneName.elementAt(counter));
	    current_secondLineOfText=new String ((String) KEGGData.multipleGenes_secondLineOfText.elementAt(counter));
	    current_FoldChange=(Float.valueOf(((String) KEGGData.multipleGenes_FoldChange.elementAt(counter)).trim())).floatValue();
	    // Stored values are ratios: 2 stays 2, while 0.25 becomes -4, so the branches below see
	    // either at least 1 or a negative fold change.
	    current_FoldChange=KEGG_Calculator.Convert_Ratio_to_FoldChange((float) current_FoldChange);

	    graphics.setColor(Color.white);
	    graphics.fillRect(current_X,current_Y,current_Width,current_Height);

	  // Example: 1.5 gives red 1.5/3 = 0.5; -4 gives green 4/6 ≈ 0.67, capped at 0.57.
	  if (current_FoldChange>=1)
	  {
	    graphics.setColor(FoldChange_Coloring.getUpregulatedColoring((float) current_FoldChange));
	    graphics.drawString(current_geneName, current_X, current_Y+Spot_Gene_Constant);
	    graphics.drawString(current_secondLineOfText, current_X, current_Y+Spot_Gene_Constant+11);
	  }
	 else if (current_FoldChange <1)
	 {
	    graphics.setColor(FoldChange_Coloring.getDownregulatedColoring((float) current_FoldChange));
	    graphics.drawString(current_geneName, current_X, current_Y+Spot_Gene_Constant);
	    graphics.drawString(current_secondLineOfText, current_X, current_Y+Spot_Gene_Constant+11);
	  }

	}

	for (int counter=0; counter< KEGGData.multipleGenes_geneName.size(); counter++)
	{
	    current_X=(Integer.valueOf((String)KEGGData.multipleGenes_X.elementAt(counter))).intValue();
	    current_Y=(Integer.valueOf((String) KEGGData.multipleGenes_Y.elementAt(counter))).intValue();
	    current_Width=(Integer.valueOf((String) KEGGData.multipleGenes_Width.elementAt(counter))).intValue();
	    current_Height=(Integer.valueOf((String) KEGGData.multipleGenes_Height.elementAt(counter))).intValue();
	    current_X_Origin=(Integer.valueOf((String) KEGGData.multipleGenes_X_Origin.elementAt(counter))).intValue();
	    current_Y_Origin=(Integer.valueOf((String) KEGGData.multipleGenes_Y_Origin.elementAt(counter))).intValue();

	    //draw the original point back on the map again
	    graphics.setColor(new Color(228,228,228));
	    // The patch takes the box size and is drawn last, so it covers anything already painted at
	    // the original spot.
	    graphics.fillRect (current_X_Origin, current_Y_Origin, current_Width, current_Height);
	}

    }




}
