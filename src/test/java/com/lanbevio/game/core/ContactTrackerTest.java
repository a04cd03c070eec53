package com.lanbevio.game.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;

import org.junit.Before;
import org.junit.Test;

/** What the tracker makes of the contacts that the physics reports, as the hero meets things. */
public class ContactTrackerTest {
	private World world;
	private ContactTracker contacts;
	private Body hero;

	@Before
	public void setUp() {
		world = new World(new Vector2(0, -20f));
		contacts = new ContactTracker();
		world.a(contacts);
		hero = body(BodyDef.BodyType.DynamicBody, 0, 1.2f, 0.26f, 0.27f, false, "player");
		fixture(hero, 0.24f, 0.06f, new Vector2(0, -0.3f), true, "foot");
		fixture(hero, 0.05f, 0.2f, new Vector2(-0.26f, 0), true, "back");
		fixture(hero, 0.05f, 0.07f, new Vector2(0.26f, 0.05f), true, "face");
	}

	private Body body(BodyDef.BodyType type, float x, float y, float halfWidth, float halfHeight, boolean sensor, String name) {
		BodyDef def = new BodyDef();
		def.a = type;
		def.b_3.a(x, y);
		def.j = true;
		Body body = world.a(def);
		fixture(body, halfWidth, halfHeight, new Vector2(), sensor, name);
		return body;
	}

	private void fixture(Body body, float halfWidth, float halfHeight, Vector2 center, boolean sensor, String name) {
		PolygonShape shape = new PolygonShape();
		shape.a(halfWidth, halfHeight, center);
		FixtureDef def = new FixtureDef();
		def.a = shape;
		def.d = 1;
		def.e = sensor;
		body.a(def).a(name);
	}

	private void step(int frames) {
		for (int i = 0; i < frames; i++)
			world.a();
	}

	@Test
	public void theFootOnABlockOrASpringIsOnTheGround() {
		Body spring = body(BodyDef.BodyType.StaticBody, 0, 0, 1, 0.5f, false, "spring");
		step(60);
		assertTrue(contacts.isOnGround());
		assertTrue(contacts.isOnSpring());
		assertSame(spring, contacts.getSpringBody());
		world.a(spring);
		body(BodyDef.BodyType.StaticBody, 0, -5, 1, 0.5f, false, "block");
		step(1);
		assertFalse(contacts.isOnGround());
		assertFalse(contacts.isOnSpring());
		step(120);
		assertTrue(contacts.isOnGround());
		assertFalse(contacts.isHit());
	}

	@Test
	public void blocksAtTheSensorsTouchTheFaceOrTheBack() {
		body(BodyDef.BodyType.StaticBody, 0, 0, 2, 0.4f, false, "block");
		Body wall = body(BodyDef.BodyType.StaticBody, 0.5f, 1.2f, 0.2f, 2, false, "block");
		step(30);
		assertTrue(contacts.isFaceTouching());
		assertFalse(contacts.isBackTouching());
		assertTrue(contacts.isSideTouching());
		world.a(wall);
		body(BodyDef.BodyType.StaticBody, -0.5f, 1.2f, 0.2f, 2, false, "block");
		step(1);
		assertFalse(contacts.isFaceTouching());
		assertTrue(contacts.isBackTouching());
		assertTrue(contacts.isSideTouching());
	}

	@Test
	public void eachEggCountsOnceAndTheCallerClearsTheList() {
		Body egg = body(BodyDef.BodyType.StaticBody, 0, 1.2f, 0.16f, 0.16f, true, "crystal");
		step(1);
		assertEquals(1, contacts.getCollectedCoins().b);
		assertSame(egg, contacts.getCollectedCoins().a(0));
		contacts.getCollectedCoins().d();
		// Leaving the egg and touching it again counts nothing more.
		hero.a(5, 1.2f);
		step(1);
		hero.a(0, 1.2f);
		step(1);
		assertEquals(0, contacts.getCollectedCoins().b);
		assertFalse(contacts.isHit());
	}

	@Test
	public void aFarmerUnderTheFootIsStompedAndOneBesideCatchesTheHero() {
		Body below = body(BodyDef.BodyType.StaticBody, 0, 0.5f, 0.26f, 0.26f, false, "enemy");
		step(30);
		assertEquals(1, contacts.getStompedEnemies().b);
		assertSame(below, contacts.getStompedEnemies().a(0));
		assertFalse(contacts.isHit());
		assertNull(contacts.getAttackingEnemy());

		Body beside = body(BodyDef.BodyType.DynamicBody, 0.4f, hero.b().e + 0.3f, 0.26f, 0.26f, false, "enemy");
		step(1);
		assertTrue(contacts.isHit());
		assertFalse(contacts.isAlternateDeath());
		assertSame(beside, contacts.getAttackingEnemy());
		world.a(beside);
		step(1);
		assertNull(contacts.getAttackingEnemy());
		assertTrue(contacts.isHit());
	}

	@Test
	public void fireCatchesTheHeroTheOtherWay() {
		body(BodyDef.BodyType.StaticBody, 0.2f, 1.2f, 0.1f, 0.1f, true, "spike");
		step(1);
		assertTrue(contacts.isHit());
		assertTrue(contacts.isAlternateDeath());
		assertNull(contacts.getAttackingEnemy());
	}
}
