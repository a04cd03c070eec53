// Stand-in for the engine's FileHandle (stubs/): an internal file, read from the Android assets.
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class FileHandle {
	private final AssetManager assets;
	private final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
	}

	public String path() {
		return path;
	}

	public String name() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	/** A file of that name in the same folder. */
	public FileHandle sibling(String name) {
		return new FileHandle(assets, path.substring(0, path.lastIndexOf('/') + 1) + name);
	}

	public InputStream read() {
		try {
			// Every handle reads from the Android assets; libGDX also has classpath, local,
			// external and absolute handles.
			return assets.open(path);
		} catch (IOException e) {
			throw new GdxRuntimeException("File not found: " + path, e);
		}
	}

	public byte[] readBytes() {
		try (InputStream in = read()) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + path, e);
		}
	}

	public String readString() {
		return new String(readBytes(), StandardCharsets.UTF_8);
	}

	@Override
	public String toString() {
		return path;
	}
}
