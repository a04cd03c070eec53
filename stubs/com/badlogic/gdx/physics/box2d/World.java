// Stand-in for the engine's Box2D World (stubs/): hands on to JBox2D.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;

import org.jbox2d.callbacks.ContactImpulse;
import org.jbox2d.collision.Manifold;
import org.jbox2d.common.Vec2;

public final class World implements Disposable {
	final org.jbox2d.dynamics.World world;

	public World(Vector2 gravity) {
		world = new org.jbox2d.dynamics.World(new Vec2(gravity.d, gravity.e));
	}

	public Body a(BodyDef def) {
		org.jbox2d.dynamics.BodyDef box = new org.jbox2d.dynamics.BodyDef();
		box.type = def.a == BodyDef.BodyType.StaticBody ? org.jbox2d.dynamics.BodyType.STATIC : org.jbox2d.dynamics.BodyType.DYNAMIC;
		box.position.set(def.b_3.d, def.b_3.e);
		box.linearVelocity.set(def.d.d, def.d.e);
		box.fixedRotation = def.j;
		return new Body(world.createBody(box));
	}

	public void a(Body body) {
		world.destroyBody(body.body);
	}

	public void a(final ContactListener listener) {
		world.setContactListener(new org.jbox2d.callbacks.ContactListener() {
			@Override
			public void beginContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.beginContact(new Contact(contact));
			}

			@Override
			public void endContact(org.jbox2d.dynamics.contacts.Contact contact) {
				listener.endContact(new Contact(contact));
			}

			// JBox2D's preSolve and postSolve calls are dropped here, since this ContactListener
			// has only begin and end contact, while libGDX's also passes on these two.
			@Override
			public void preSolve(org.jbox2d.dynamics.contacts.Contact contact, Manifold oldManifold) {
			}

			@Override
			public void postSolve(org.jbox2d.dynamics.contacts.Contact contact, ContactImpulse impulse) {
			}
		});
	}

	/** Steps the world by one 1/60 s frame. */
	public void a() {
		// The time step and the 8 velocity and 3 position iterations are fixed here, whereas
		// libGDX's World.step takes all three as arguments.
		world.step(1 / 60f, 8, 3);
	}

	@Override
	public void dispose() {
		for (org.jbox2d.dynamics.Body body = world.getBodyList(); body != null;) {
			org.jbox2d.dynamics.Body next = body.getNext();
			world.destroyBody(body);
			body = next;
		}
	}
}
