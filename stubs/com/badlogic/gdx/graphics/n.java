// Stand-in for the engine's Texture (stubs/): reads the image's size; nothing reaches a GPU.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class n implements Disposable {
	public final String name;
	public final int width;
	public final int height;

	public n(FileHandle file) {
		name = file.path();
		BufferedImage image;
		try (InputStream in = file.read()) {
			image = ImageIO.read(in);
		} catch (IOException e) {
			throw new GdxRuntimeException("Couldn't load file: " + name, e);
		}
		// A file that is no image (a font's page) has no size.
		width = image == null ? 0 : image.getWidth();
		height = image == null ? 0 : image.getHeight();
	}

	public void a(p minFilter, p magFilter) {
	}

	@Override
	public void dispose() {
		// The stand-in holds no GPU memory to free.
	}
}
