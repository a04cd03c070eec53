// Stand-in for the engine's Vector3 (stubs/): x, y and z are a, b and c.
package com.badlogic.gdx.math;

public final class k {
	public float a;
	public float b;
	public float c;

	public k a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}
}
