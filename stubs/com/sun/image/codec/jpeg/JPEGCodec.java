// Stand-in for the JDK's old com.sun.image.codec.jpeg.JPEGCodec, which left the JDK with Java 7:
// only the member MapFrame calls, handing on to JPEGImageEncoder.
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public class JPEGCodec
{
	public static JPEGImageEncoder createJPEGEncoder (OutputStream destination)
	{
		return new JPEGImageEncoder(destination);
	}
}
