// Stand-in for the engine's Vector2 (stubs/): x is d, y is e.
package com.badlogic.gdx.math;

public class Vector2 {
	public float d;
	public float e;

	public Vector2() {
	}

	public Vector2(float x, float y) {
		a(x, y);
	}

	public Vector2 a(float x, float y) {
		d = x;
		e = y;
		return this;
	}
}
