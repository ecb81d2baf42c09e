// Stand-in for the JDK's old com.sun.image.codec.jpeg.JPEGImageEncoder, which left the JDK with
// Java 7: only the members MapFrame calls, writing a real JPEG through javax.imageio.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class JPEGImageEncoder
{
	private OutputStream destination;

	public JPEGImageEncoder (OutputStream destination)
	{
		this.destination=destination;
	}

	public void encode (BufferedImage image) throws IOException
	{
		ImageIO.write(image, "jpg", destination);
	}

	public OutputStream getOutputStream()
	{
		return destination;
	}
}
