// Stand-in for the engine's OrthographicCamera (stubs/): position a, viewport size j by k, and the
// combined projection f as of the last update a().
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.g;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.k;

public class h {
	public final k a = new k();
	public float j;
	public float k;
	public final Matrix4 f = new Matrix4();

	/** Sets the viewport size and centres the camera on it. */
	public void a(float width, float height) {
		j = width;
		k = height;
		a.a(width / 2, height / 2, 0);
		a();
	}

	public void a() {
		f.a(a.a - j / 2, a.b - k / 2, j, k);
	}

	/** Turns a screen point (pixels, y down) into world coordinates. */
	public k a(k screen) {
		float width = g.b.getWidth(), height = g.b.getHeight();
		return screen.a(f.left + screen.a / width * f.width, f.bottom + (height - screen.b) / height * f.height, 0);
	}
}
