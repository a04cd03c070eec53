// Stand-in for the engine's Box2D Fixture (stubs/): its body and user data.
package com.badlogic.gdx.physics.box2d;

public final class Fixture {
	private final Body body;
	private Object userData;

	Fixture(Body body) {
		this.body = body;
	}

	public void a(Object userData) {
		this.userData = userData;
	}

	public Object getUserData() {
		return userData;
	}

	public Body getBody() {
		return body;
	}
}
