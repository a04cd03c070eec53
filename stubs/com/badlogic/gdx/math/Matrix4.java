// Stand-in for the engine's Matrix4 (stubs/): an orthographic projection, kept as the world
// rectangle that fills the screen.
package com.badlogic.gdx.math;

public final class Matrix4 {
	public float left, bottom, width, height;

	public Matrix4 a(float left, float bottom, float width, float height) {
		this.left = left;
		this.bottom = bottom;
		this.width = width;
		this.height = height;
		return this;
	}

	public Matrix4 a(Matrix4 other) {
		return a(other.left, other.bottom, other.width, other.height);
	}
}
