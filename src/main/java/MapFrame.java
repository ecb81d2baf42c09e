import java.awt.BorderLayout;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileOutputStream;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

public class MapFrame extends JFrame
{

  MapLabel keggLabel; //kept as a field so the listeners can reach it

  //define a panel
  private JPanel mapPanel;
  //need separate scroll pane for use
  private JScrollPane mapScrollPane;

  //declare an icon object along with a label that will hold this object
  private Icon mapIconImage;

  BufferedImage currentMapImage; //kept as a field so it can be saved when the window closes

  /**
   * Both arguments must come from the same BufferedImage, since the overlay is painted through the
   * Graphics2D but the image is what gets saved. The final size is a third of the map, e.g.
   * 1200x900 gives 400x300, replacing the 300x300 set first.
   */
  public MapFrame (BufferedImage mapImage, Graphics2D mapGraphicsForJPEG)
  {
	super("Map Manipulation Area for KEGG map " + KEGGData.map);

	currentMapImage=mapImage;

	//set size to 300 by 300
	setSize(300,300);

	//use a panel to hold onto the graphics
	mapPanel= new JPanel ();
	mapPanel.setLayout (new BorderLayout ());
	getContentPane().add(mapPanel);

	//the map image is shown through a label that also paints the gene boxes
	keggLabel= new MapLabel (new ImageIcon (mapImage));

	//add graphics object to maplabel
	keggLabel.mapGraphicsForJPEG=mapGraphicsForJPEG;

	//make map label now able to detect mouse operations
	keggLabel.addMouseListener(new MouseAdapter()
	 {
	   // Press selects the gene under the pointer and release clears it. A drag therefore moves a
	   // box only while the button stays down after hitting one.
	   public synchronized void mousePressed(MouseEvent press)
	   {

		keggLabel.mouseX=press.getX();
		keggLabel.mouseY=press.getY();
		CheckForClickedGene.setVectorInformation(keggLabel);
		keggLabel.redrawMap();

	   }
	   public synchronized void mouseReleased (MouseEvent release)
	   {
	      //unclick any genes
	    CheckForClickedGene.isItAGene=false;
	    keggLabel.redrawMap();
	   }

	 }
	);

	/*having is gene selected validation, we may now track the motions of the mouse*/
	keggLabel.addMouseMotionListener(new MouseMotionAdapter()
	 {
	   public synchronized void mouseDragged (MouseEvent dragg)
	   {
		 if (CheckForClickedGene.isItAGene)
		 {
		   // The box's top-left corner follows the pointer. Origins stay fixed, so the line from
		   // the original spot stretches. Values go back as strings to keep the vectors' format.
		   KEGGData.multipleGenes_X.setElementAt(Integer.toString(dragg.getX()),CheckForClickedGene.geneIndexInVector);
		   KEGGData.multipleGenes_Y.setElementAt(Integer.toString(dragg.getY()),CheckForClickedGene.geneIndexInVector);
		   keggLabel.redrawMap();
		 }

	   }
	 }
	);

	//use anonymous inner class to handle window closing for this window only
	addWindowListener(new WindowAdapter()
	 {
	   // Order matters here. The overlay is painted onto the image before encoding, and KEGGData
	   // is reset only afterwards because painting reads the vectors. A failed save is printed and
	   // the reset still happens.
	   public void windowClosing (WindowEvent close)
	   {
		//need to generate the map image

		keggLabel.paintMapGraphics();



//save the map as a jpeg named after the map number

		try
		{
		//so now lets write the graphics to disk
		JPEGImageEncoder encoder=JPEGCodec.createJPEGEncoder (new FileOutputStream (new String (SystemData.path + KEGGData.map_path + KEGGData.map + " output.jpg")));
		// The file is named from the map number, e.g. "10 output.jpg" inside map_path.
		encoder.encode (currentMapImage);

		//close the stream
		encoder.getOutputStream().close();



}
catch (Exception e)
{ e.printStackTrace();}

		//resetKEGGData
		KEGGData.resetKEGGData();
		// Needs current_Present_Model, which the Run button set before opening this window.
		KEGGData.current_Present_Model.WorkingStatus.setText("Job done.  Waiting for process request.");
		KEGGData.current_Present_Model.RunButton.setEnabled(true);
		KEGGData.current_Present_Model.update(KEGGData.current_Present_Model.getGraphics());
	   }
	 }
	);




	//use a scrollpane to hold the map label
	mapScrollPane= new JScrollPane ();
	mapScrollPane.getViewport().add (keggLabel);
	mapPanel.add(mapScrollPane, BorderLayout.CENTER);


	//add standard componentlistener to trap changes in screensize
	addComponentListener(new ComponentAdapter()
	 {
	   public void componentResized (ComponentEvent e)
	   {
		 // Keeps the frame no larger than the map image in either dimension; shrinking below it is
		 // allowed.
		 if ((int) MapFrame.this.getSize().getWidth() > KEGGData.mapWidth && (int) MapFrame.this.getSize().getHeight() >
KEGGData.mapHeight)
	       MapFrame.this.setSize(KEGGData.mapWidth,KEGGData.mapHeight);
		 else if ((int) MapFrame.this.getSize().getWidth() > KEGGData.mapWidth)
		   MapFrame.this.setSize(KEGGData.mapWidth,(int) MapFrame.this.getSize().getHeight());
		 else if ((int) MapFrame.this.getSize().getHeight() > KEGGData.mapHeight)
		   MapFrame.this.setSize((int) MapFrame.this.getSize().getWidth(),KEGGData.mapHeight);


	   }
	 }
	);


	//set the actual size of the mapFrame now
	setSize (KEGGData.mapWidth/3, KEGGData.mapHeight/3);






	//bring this frame up displaying the new map objects
	setVisible(true);
  }


}
