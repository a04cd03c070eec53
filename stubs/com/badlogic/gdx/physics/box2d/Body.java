// Stand-in for the engine's Box2D Body (stubs/): hands on to a JBox2D body.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import org.jbox2d.common.Vec2;

public final class Body {
	final org.jbox2d.dynamics.Body body;
	private final Vector2 position = new Vector2(), center = new Vector2(), velocity = new Vector2();
	private final Array<Fixture> fixtures = new Array<Fixture>();
	private Object userData;

	Body(org.jbox2d.dynamics.Body body) {
		this.body = body;
		body.setUserData(this);
	}

	public Vector2 b() {
		Vec2 p = body.getPosition();
		return position.a(p.x, p.y);
	}

	/** The world centre of mass. */
	public Vector2 c() {
		Vec2 p = body.getWorldCenter();
		return center.a(p.x, p.y);
	}

	public Vector2 d() {
		Vec2 v = body.getLinearVelocity();
		return velocity.a(v.x, v.y);
	}

	public void b(float x, float y) {
		body.setLinearVelocity(new Vec2(x, y));
	}

	public void a(float gravityScale) {
		body.setGravityScale(gravityScale);
	}

	/** An upward impulse at the point (x, y). */
	public void a(float impulse, float x, float y) {
		body.applyLinearImpulse(new Vec2(0, impulse), new Vec2(x, y));
	}

	/** Moves the body to (x, y). */
	public void a(float x, float y) {
		body.setTransform(new Vec2(x, y), body.getAngle());
	}

	public MassData e() {
		MassData mass = new MassData();
		body.getMassData(mass.data);
		mass.a = mass.data.mass;
		return mass;
	}

	public void a(MassData mass) {
		mass.data.mass = mass.a;
		body.setMassData(mass.data);
	}

	public Fixture a(FixtureDef def) {
		org.jbox2d.dynamics.FixtureDef box = new org.jbox2d.dynamics.FixtureDef();
		box.shape = def.a.shape;
		box.friction = def.b;
		box.density = def.d;
		box.isSensor = def.e;
		box.filter.categoryBits = def.f.a;
		box.filter.maskBits = def.f.b;
		Fixture fixture = new Fixture(this);
		body.createFixture(box).setUserData(fixture);
		fixtures.a(fixture);
		return fixture;
	}

	public void a(Object userData) {
		this.userData = userData;
	}

	public Object l() {
		return userData;
	}

	public Array<Fixture> j() {
		return fixtures;
	}

	/** Takes the body out of all collisions and the simulation. */
	public void h() {
		body.setActive(false);
	}
}
