// Stand-in (stubs/): the engine's real names for n and its filter p.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

public class Texture extends n {
	public Texture(FileHandle file) {
		super(file);
	}

	public static final class TextureFilter extends p {
		private TextureFilter() {
		}
	}
}
