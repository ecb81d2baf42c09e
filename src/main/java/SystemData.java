/**
 * Where the program finds its inputs: the folder that holds data/, library/ and results/, with a
 * trailing separator. Empty means the working directory, the project's root.
 */
public class SystemData
{
    public static String path = new String ("");
}
