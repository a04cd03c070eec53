// Stand-in for the engine's Box2D FixtureDef (stubs/): shape a, friction b, density d, sensor e,
// filter f.
package com.badlogic.gdx.physics.box2d;

public final class FixtureDef {
	public Shape a;
	public float b = 0.2f;
	public float d;
	public boolean e;
	public final Filter f = new Filter();
}
