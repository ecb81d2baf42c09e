import java.io.IOException;

public class runAll
{
	public void startRunning()
		throws IOException
	{
		KEGGMapConstruction mapConstruction = new KEGGMapConstruction();
		
		// Builds the map by sending the "startworking" order.
		mapConstruction.order("startworking");
	}

}
