// Stand-in for the engine's Box2D MassData (stubs/): mass a, with the centre and inertia kept.
package com.badlogic.gdx.physics.box2d;

public final class MassData {
	public float a;
	final org.jbox2d.collision.shapes.MassData data = new org.jbox2d.collision.shapes.MassData();
}
