/*
 * Drives the main window from end to end. Each test first writes into a temporary folder a white
 * 300x300 GIF, an HTML image map with four rectangles and a data file of five genes, and points
 * SystemData.path at that folder. It then types a map number and clicks the run button on the
 * event thread, finds the visible MapFrame among all frames, and checks its image, title and size
 * together with KEGGData's static vectors. Mouse events go straight to the frame's label to drag
 * the queued boxes. After each test every frame is disposed and KEGGData is reset, because that
 * state is static and would otherwise carry over into the next test.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs 2 to 5 through the main window's field and button, on a 300x300 map written for each test.
 */
public class MapJobTest
{
	@Rule
	public TemporaryFolder folder=new TemporaryFolder();

	private Presentation_Model window;

	@Before
	public void writeInputs() throws Exception
	{
		File root=folder.getRoot();
		// Mirrors the layout under SystemData.path that the program reads from:
		// library/mapping_information holds the map files, data the gene table and results the
		// saved image.
		new File(root, "library/mapping_information").mkdirs();
		new File(root, "data").mkdirs();
		new File(root, "results").mkdirs();
		BufferedImage blank=new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
		blank.createGraphics().fillRect(0, 0, 300, 300); //white by default
		ImageIO.write(blank, "gif", new File(root, "library/mapping_information/10.gif"));
		// The first three rows name one gene each, and the fourth lists three genes joined by %20,
		// which is the case that is queued for dragging instead of being painted in place.
		Files.write(new File(root, "library/mapping_information/10.html").toPath(), Arrays.asList(
			"<map name=\"mapdata\">",
			"<area shape=rect coords=20,20,66,37 href=\"/dbget-bin/www_bget?bsu+pgi\" title=\"pgi\" />",
			"<area shape=rect coords=20,80,66,97 href=\"/dbget-bin/www_bget?bsu+pfkA\" title=\"pfkA\" />",
			"<area shape=rect coords=20,140,66,157 href=\"/dbget-bin/www_bget?bsu+fbaA\" title=\"fbaA\" />",
			"<area shape=rect coords=150,20,196,37 href=\"/dbget-bin/www_bget?bsu+gapA%20pgk%20tpiA\" title=\"x\" />",
			"</map>"));
		// Each line is a name, a number and a ratio: pgi's 2.5 is above 1 and pfkA's 0.25 is below
		// it, while fbaA has no line at all.
		Files.write(new File(root, "data/data.txt").toPath(), Arrays.asList(
			"pgi 5.3.1.9 2.5", "pfkA 2.7.1.11 0.25", "gapA 1.2.1.12 3.2", "pgk 2.7.2.3 0.4", "tpiA 5.3.1.1 1.8"));
		// The trailing slash is needed because paths are built by plain concatenation, as in
		// SystemData.path + "results/10 output.jpg".
		SystemData.path=root.getPath() + "/";
	}

	@After
	public void closeWindows()
	{
		for (Frame frame : Frame.getFrames())
			frame.dispose();
		// KEGGData's vectors are static, so without this reset one test's queued genes would show
		// up in the next.
		KEGGData.resetKEGGData();
	}

	private MapFrame processRequest() throws Exception
	{
		// The frame search below runs only after this block, and the button's listeners with it,
		// has finished on the event thread.
		EventQueue.invokeAndWait(() -> {
			window=new Presentation_Model();
			// The spaces check that the field's text is trimmed: the title asserted later reads
			// map 10, matching 10.gif and 10.html.
			window.MapTextField.setText(" 10 ");
			window.RunButton.doClick();
		});
		for (Frame frame : Frame.getFrames())
			if (frame instanceof MapFrame && frame.isVisible())
				return (MapFrame) frame;
		// Null means no map window opened, as when the request fails.
		return null;
	}

	/**
	 * Looks for one clearly coloured pixel in the rectangle: red when red beats green and blue by
	 * more than 80, or, for any other hue string, green when green beats both by more than 40. For
	 * example, (128,0,0) counts as red.
	 */
	private static boolean anyPixel(BufferedImage image, int x, int y, int width, int height, String hue)
	{
		for (int i=x; i<x+width; i++)
			for (int j=y; j<y+height; j++)
			{
				Color c=new Color(image.getRGB(i, j));
				if (hue.equals("red") ? c.getRed()-c.getGreen()>80 && c.getRed()-c.getBlue()>80
					: c.getGreen()-c.getRed()>40 && c.getGreen()-c.getBlue()>40)
					return true;
			}
		return false;
	}

	/**
	 * The event carries button 1 and a click count of 1, and it is dispatched on the event thread,
	 * so the label's listeners have run when this returns.
	 */
	private void mouse(MapFrame map, int id, int x, int y) throws Exception
	{
		EventQueue.invokeAndWait(() -> map.keggLabel.dispatchEvent(
			new MouseEvent(map.keggLabel, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
	}

	@Test
	public void processRequestPaintsSingleGenesAndQueuesTheRest() throws Exception
	{
		MapFrame map=processRequest();

		assertFalse(window.RunButton.isEnabled());
		assertEquals("Map Manipulation Area for KEGG map 10", map.getTitle());
		// The map window opens at 100x100 even though the map is 300x300.
		assertEquals(100, map.getWidth());
		assertEquals(100, map.getHeight());
		// pgi's ratio of 2.5 is above 1, so its rectangle at 20,20 turns red, while pfkA's 0.25 at
		// 20,80 turns green.
		assertTrue(anyPixel(map.currentMapImage, 20, 20, 50, 18, "red"));
		assertTrue(anyPixel(map.currentMapImage, 20, 80, 50, 18, "green"));
		// The three genes of the fourth row are queued in their listed order, and gapA's ratio of
		// 3.2 appears in its second line with two decimals.
		assertEquals(Arrays.asList("gapA", "pgk", "tpiA"), KEGGData.multipleGenes_geneName);
		assertEquals("1.2.1.12 3.20", KEGGData.multipleGenes_secondLineOfText.elementAt(0));
	}

	@Test
	public void aFailedRequestFreesTheButton() throws Exception
	{
		new File(SystemData.path + "library/mapping_information/10.html").delete();

		assertNull(processRequest()); //an IOException: the map's HTML is missing
		assertTrue(window.RunButton.isEnabled());
		assertEquals("Waiting for process request.", window.WorkingStatus.getText());

		// Map 99 has neither file, and the button must still come back enabled.
		EventQueue.invokeAndWait(() -> {
			window.MapTextField.setText("99"); //no GIF either, which BufferedImage rejects
			window.RunButton.doClick();
		});
		assertTrue(window.RunButton.isEnabled());
	}

	@Test
	public void pressOnThePileSelectsABoxAndTheDragMovesIt() throws Exception
	{
		MapFrame map=processRequest();

		// 5,5 lies outside every box, so nothing is selected.
		mouse(map, MouseEvent.MOUSE_PRESSED, 5, 5);
		assertFalse(CheckForClickedGene.isItAGene);

		// All three queued boxes start at x 150 (see the origin below), so 160,30 hits the pile,
		// and index 0, gapA, is the one selected.
		mouse(map, MouseEvent.MOUSE_PRESSED, 160, 30);
		assertTrue(CheckForClickedGene.isItAGene);
		assertEquals(0, CheckForClickedGene.geneIndexInVector);
		mouse(map, MouseEvent.MOUSE_DRAGGED, 200, 250);
		mouse(map, MouseEvent.MOUSE_RELEASED, 200, 250);

		// Releasing ends the selection. The moved box takes the release point, its origin stays
		// put, and box 1 remains at 150.
		assertFalse(CheckForClickedGene.isItAGene);
		assertEquals("200", KEGGData.multipleGenes_X.elementAt(0));
		assertEquals("250", KEGGData.multipleGenes_Y.elementAt(0));
		assertEquals("150", KEGGData.multipleGenes_X_Origin.elementAt(0));
		assertEquals("150", KEGGData.multipleGenes_X.elementAt(1));
	}

	@Test
	public void closingSavesTheDraggedBoxesAndFreesTheButton() throws Exception
	{
		MapFrame map=processRequest();
		mouse(map, MouseEvent.MOUSE_PRESSED, 160, 30);
		mouse(map, MouseEvent.MOUSE_DRAGGED, 200, 200);
		mouse(map, MouseEvent.MOUSE_RELEASED, 200, 200);
		// Box 0 has left the pile, so the same point now selects box 1, pgk, whose ratio of 0.4
		// makes it green.
		mouse(map, MouseEvent.MOUSE_PRESSED, 160, 30);
		mouse(map, MouseEvent.MOUSE_DRAGGED, 100, 250);
		mouse(map, MouseEvent.MOUSE_RELEASED, 100, 250);

		// Closing is expected to write results/10 output.jpg with both boxes at their new places,
		// clear the queue and free the button.
		EventQueue.invokeAndWait(() -> map.dispatchEvent(new WindowEvent(map, WindowEvent.WINDOW_CLOSING)));

		BufferedImage saved=ImageIO.read(new File(SystemData.path + "results/10 output.jpg"));
		assertTrue(anyPixel(saved, 200, 200, 50, 18, "red"));
		assertTrue(anyPixel(saved, 100, 250, 50, 18, "green"));
		assertTrue(KEGGData.multipleGenes_geneName.isEmpty());
		assertTrue(window.RunButton.isEnabled());
		assertEquals("Job done.  Waiting for process request.", window.WorkingStatus.getText());
	}

	@Test
	public void theMapWindowNeverGrowsPastTheMap() throws Exception
	{
		MapFrame map=processRequest();

		EventQueue.invokeAndWait(() -> map.setSize(500, 200));
		// Waits up to 50 rounds of 100 ms for the width to shrink, flushing the event queue each
		// round so that the resize handling can run.
		for (int wait=0; wait<50 && map.getWidth()>300; wait++)
		{
			Thread.sleep(100);
			EventQueue.invokeAndWait(() -> {});
		}

		// The width is held to the map's 300, while a height of 200, already below the map's, is
		// kept.
		assertEquals(300, map.getWidth());
		assertEquals(200, map.getHeight());
	}
}
