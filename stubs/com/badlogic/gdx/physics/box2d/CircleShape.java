// Stand-in for the engine's Box2D CircleShape (stubs/).
package com.badlogic.gdx.physics.box2d;

public final class CircleShape extends Shape {
	public CircleShape() {
		super(new org.jbox2d.collision.shapes.CircleShape());
	}

	public void a(float radius) {
		shape.m_radius = radius;
	}
}
