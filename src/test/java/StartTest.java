/*
 * Starts the program through main, finds the visible Presentation_Model among all frames, and
 * checks its idle state: an editable map field, an enabled button labelled Process Request, and
 * the waiting status.
 */
import static org.junit.Assert.*;

import java.awt.Frame;

import org.junit.Test;

public class StartTest
{
	@Test
	public void mainOpensTheWaitingMainWindow() throws Exception
	{
		Presentation_Model.main(new String[0]);

		Presentation_Model window=null;
		for (Frame frame : Frame.getFrames())
			if (frame instanceof Presentation_Model && frame.isVisible())
				window=(Presentation_Model) frame;

		assertNotNull(window);
		assertTrue(window.MapTextField.isEditable());
		assertEquals("Process Request", window.RunButton.getText());
		assertTrue(window.RunButton.isEnabled());
		assertEquals("Waiting for process request.", window.WorkingStatus.getText());
		window.dispose();
	}
}
