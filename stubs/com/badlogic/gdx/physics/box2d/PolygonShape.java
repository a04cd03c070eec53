// Stand-in for the engine's Box2D PolygonShape (stubs/).
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

import org.jbox2d.common.Vec2;

public final class PolygonShape extends Shape {
	public PolygonShape() {
		super(new org.jbox2d.collision.shapes.PolygonShape());
	}

	/** A box of those half sizes round the body's origin. */
	public void a(float halfWidth, float halfHeight) {
		((org.jbox2d.collision.shapes.PolygonShape) shape).setAsBox(halfWidth, halfHeight);
	}

	/** A box of those half sizes round center. */
	public void a(float halfWidth, float halfHeight, Vector2 center) {
		((org.jbox2d.collision.shapes.PolygonShape) shape).setAsBox(halfWidth, halfHeight, new Vec2(center.d, center.e), 0);
	}
}
