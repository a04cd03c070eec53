// Stand-in (stubs/): the engine's obfuscated name for BitmapFont.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

public final class e extends BitmapFont {
	public e(FileHandle file, boolean flip) {
		super(file, flip);
	}
}
