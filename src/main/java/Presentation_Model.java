import java.awt.Container;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Main window. ButtonHandler and MapFrame read and change its public fields to report status and
 * lock the Run button.
 */
public class Presentation_Model extends JFrame
{
    //control variables go here
    public JTextField MapTextField;
    private JLabel MapText;

    public JLabel WorkingStatus;

    public JButton RunButton;

    public Presentation_Model()
    {
	super ("Expression Mapper");
	Container windowGate=getContentPane();
	// Four rows, one per component, in the order added below.
	windowGate.setLayout(new GridLayout(4,1));

	//set elements to assign themselves along grid spots
	MapTextField=new JTextField(10);
	MapText=new JLabel ("Enter the KEGG map number here:");
	RunButton=new JButton ("Process Request");

	WorkingStatus=new JLabel ("Waiting for process request.");

	windowGate.add(MapText);
	windowGate.add(MapTextField);
	windowGate.add(RunButton);
	windowGate.add(WorkingStatus);

	//require the button handler class to process the events
	RunButton.addActionListener(new ButtonHandler(this));
	setSize(300,150);  //width, height
	//keep the window at a fixed size
	setResizable(false);


	show();  //always show in the constructor of the application

    }

    public static void main(String[] args)
    {
	// Closing this window exits the whole program, map window included. The listener is added
	// after show(), because the constructor already made the window visible.
	new Presentation_Model().addWindowListener(
	   new WindowAdapter()
	   {public void windowClosing(WindowEvent e){System.exit(0);}}
	);
    }

}
