import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ButtonHandler implements ActionListener
{
    //reference to the main window

    Presentation_Model PM;

   //ButtonHandler Constructor
   public    ButtonHandler (Presentation_Model theView)
    {
	PM=theView;
    }

    public void actionPerformed (ActionEvent e)
    {
        // Only the Run button is handled. It stays disabled until the map window closes and
        // enables it again, or until the run fails and the catch below does.
        if (e.getSource()==PM.RunButton)
	{

			PM.RunButton.setEnabled(false);
			PM.WorkingStatus.setText("No requests can be done while Map Area is open.");
			// Repaints now so the status text is visible before the map work starts.
			PM.update(PM.getGraphics());
			// The map window reads these statics, so they must be set before the run starts.
			KEGGData.current_Present_Model=PM;
			KEGGData.map=PM.MapTextField.getText().trim();
			try
			{
				new runAll().startRunning();
			}
			catch (Exception errorcode)
			{
				System.out.println(errorcode);
				// No map window opens, so the lock is lifted here, as closing that window would.
				KEGGData.resetKEGGData();
				PM.WorkingStatus.setText("Waiting for process request.");
				PM.RunButton.setEnabled(true);
			}


	}



    } //ends actionPerformed function

} //ends ButtonHandler class
