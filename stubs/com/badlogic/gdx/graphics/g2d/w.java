// Stand-in for the engine's SpriteBatch (stubs/), the renderer: nothing is drawn; each draw is
// recorded in frame, placed on the screen through the projection (pixels, y down), and what lies
// wholly off the screen is left out.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.math.Matrix4;

import java.util.ArrayList;
import java.util.List;

public class w {
	/** What the current frame drew: the stand-in's screen. The backend clears it each frame. */
	public static final List<String> frame = new ArrayList<String>();
	private final Matrix4 projection = new Matrix4();
	private boolean projected, drawing;

	public void a(Matrix4 matrix) {
		projection.a(matrix);
		projected = true;
	}

	public void a() {
		if (drawing) throw new IllegalStateException("SpriteBatch.end must be called before begin.");
		drawing = true;
	}

	public void b() {
		if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before end.");
		drawing = false;
	}

	public void a(n texture) {
		record(texture.name, 0, 0, texture.width, texture.height);
	}

	public void a(ae region, float x, float y, float width, float height) {
		record(region.name, x, y, width, height);
	}

	public void a(ae region, float x, float y, float originX, float originY, float width, float height, float scaleX,
			float scaleY, float rotation) {
		record(region.name + " turned " + Math.round(rotation % 360), x, y, width * scaleX, height * scaleY);
	}

	/** Records one draw of what at the world rectangle (x, y, width, height); a text is a point. */
	public void record(String what, float x, float y, float width, float height) {
		if (!drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
		float screenWidth = g.b.getWidth(), screenHeight = g.b.getHeight();
		Matrix4 m = projected ? projection : new Matrix4().a(0, 0, screenWidth, screenHeight);
		float left = (x - m.left) * screenWidth / m.width;
		float top = screenHeight - (y + height - m.bottom) * screenHeight / m.height;
		float w = width * screenWidth / m.width, h = height * screenHeight / m.height;
		if (left + w < 0 || top + h < 0 || left > screenWidth || top > screenHeight) return;
		frame.add(what + " at " + Math.round(left) + "," + Math.round(top) + (w > 0 ? " " + Math.round(w) + "x" + Math.round(h) : ""));
	}

	public void dispose() {
		// The stand-in holds no GPU memory to free.
	}
}
