import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.IOException;

public class KEGGMapConstruction
{
	static Graphics2D mapGraphics; //graphics of the map image, shared with the parser and the map frame
	public Image mapPicture;

	/**
	 * Only "startworking" does anything; any other command is silently ignored.
	 */
	public void order(String command)  throws IOException
	{
		if (command.equals("startworking"))
		{
			mapPicture=Toolkit.getDefaultToolkit().createImage (SystemData.path + KEGGData.GIF_HTML_Library_Path + KEGGData.map + ".gif");

			//use media tracker to wait until the gif file is ready
			MediaTracker t= new MediaTracker (new Container());
			t.addImage (mapPicture,0);
			// Width and height read -1 until the gif is loaded. Interrupts are swallowed, and a
			// missing file leaves -1, which BufferedImage rejects.
			try{t.waitForID(0);} catch(InterruptedException faultyid){}

			BufferedImage bufferedImage=new  BufferedImage(mapPicture.getWidth(null), mapPicture.getHeight(null), BufferedImage.TYPE_INT_RGB);

			//set the size of the mapFrame...but...actually just set up the map width& height for later use
			KEGGData.mapWidth=mapPicture.getWidth(null);
			KEGGData.mapHeight=mapPicture.getHeight(null);

			mapGraphics=bufferedImage.createGraphics();
			mapGraphics.drawImage (mapPicture, null,null); //no transform and no image observer

			//now start ParseMapFile and make the changes for the graphics objects for it
			new ParseMapFile(mapGraphics).order("startparsing");

			//now bring up the mapframe
			new MapFrame(bufferedImage,mapGraphics);
		}
	}
}
