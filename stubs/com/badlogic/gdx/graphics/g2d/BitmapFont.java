// Stand-in for the engine's BitmapFont (stubs/): loads the font file; a draw records the text and
// its colour.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.utils.Disposable;

public class BitmapFont implements Disposable {
	private final ae region;
	private float scaleX = 1, scaleY = 1;
	private int color = 0xffffff;

	public BitmapFont(FileHandle file, boolean flip) {
		region = new ae(new n(file), 0, 0, 0, 0);
	}

	public void a(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	public void a(float scale) {
		a(scale, scale);
	}

	public ae a() {
		return region;
	}

	public void a(float r, float g, float b, float a) {
		color = Math.round(r * 255) << 16 | Math.round(g * 255) << 8 | Math.round(b * 255);
	}

	public void a(w batch, CharSequence text, float x, float y) {
		// The scale set by a(...) is ignored, and nothing is returned, where libGDX's draw returns
		// a layout.
		batch.record(String.format("text \"%s\" #%06x", text, color), x, y, 0, 0);
	}

	@Override
	public void dispose() {
		region.h().dispose();
	}
}
