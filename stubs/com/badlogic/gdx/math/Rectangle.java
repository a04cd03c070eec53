// Stand-in for the engine's Rectangle (stubs/): x and y are a and b.
package com.badlogic.gdx.math;

public final class Rectangle {
	public float a;
	public float b;

	public Rectangle(float x, float y) {
		a = x;
		b = y;
	}
}
