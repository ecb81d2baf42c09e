/*
 * Starts the work by passing "startworking" to a new KEGGMapConstruction's order method.
 */
import java.io.IOException;

public class runAll
{
	public void startRunning()
		throws IOException
	{
		new KEGGMapConstruction().order("startworking");
	}

}
