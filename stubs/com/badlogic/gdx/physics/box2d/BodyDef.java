// Stand-in for the engine's Box2D BodyDef (stubs/): type a, position b_3, linear velocity d,
// fixed rotation j.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public final class BodyDef {
	public BodyType a = BodyType.StaticBody;
	public final Vector2 b_3 = new Vector2();
	public final Vector2 d = new Vector2();
	public boolean j;

	public enum BodyType {
		StaticBody, DynamicBody
	}
}
