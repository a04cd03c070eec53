// Stand-in for the engine's Box2D Shape (stubs/): wraps a JBox2D shape.
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
	final org.jbox2d.collision.shapes.Shape shape;

	Shape(org.jbox2d.collision.shapes.Shape shape) {
		this.shape = shape;
	}

	/** Dispose: a JBox2D shape holds no native memory, so there is nothing to free. */
	public void c() {
	}
}
