/*
 * Builds a small physics world around a hero body with the four fixtures and filter bits that
 * LevelScreen gives it, then adds level things at set distances so that a known fixture overlaps.
 * The tests step the world and read what ContactTracker reports: ground and spring under the foot,
 * walls at the face and back sensors, stomped and attacking enemies, and fire.
 */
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
		// The hero's four fixtures as LevelScreen gives them.
		hero = body(BodyDef.BodyType.DynamicBody, 0, 1.2f);
		// Every hero fixture has category 2. The body's mask takes all categories; the foot and
		// back use 132 (128 enemy + 4 block), and the face uses 196 (128 enemy + 64 spike + 4
		// block), matching the categories thing() assigns.
		fixture(hero, 0.26f, 0.27f, new Vector2(0, -0.1f), false, "player", 2, 0xFFFF);
		// The foot spans y 0.69 to 0.81 at the start, since 1.2 − 0.45 − 0.06 = 0.69.
		fixture(hero, 0.24f, 0.06f, new Vector2(0, -0.45f), true, "foot", 2, 132);
		fixture(hero, 0.05f, 0.2f, new Vector2(-0.26f, -0.05f), true, "back", 2, 132);
		// The face sensor spans x 0.21 to 0.31 and the back −0.31 to −0.21, reaching past the
		// body's edges at ±0.26.
		fixture(hero, 0.05f, 0.07f, new Vector2(0.26f, 0.05f), true, "face", 2, 196);
	}

	private Body body(BodyDef.BodyType type, float x, float y) {
		BodyDef def = new BodyDef();
		def.a = type;
		def.b_3.a(x, y);
		def.j = true;
		return world.a(def);
	}

	/** A thing of the level, with the filter bits that LevelScreen gives its kind. */
	private Body thing(BodyDef.BodyType type, float x, float y, float halfWidth, float halfHeight, String name) {
		Body body = body(type, x, y);
		boolean sensor = name.equals("spike");
		// Enemies get category 128 and mask 30 (2+4+8+16). Spikes are sensors of category 64 whose
		// mask 2 meets only the hero. Everything else is category 4, with springs masking 14
		// (2+4+8) and blocks 0xFFFF.
		int category = name.equals("enemy") ? 128 : sensor ? 64 : 4;
		int mask = name.equals("enemy") ? 30 : sensor ? 2 : name.equals("spring") ? 14 : 0xFFFF;
		fixture(body, halfWidth, halfHeight, new Vector2(), sensor, name, category, mask);
		return body;
	}

	private void fixture(Body body, float halfWidth, float halfHeight, Vector2 center, boolean sensor, String name, int category, int mask) {
		PolygonShape shape = new PolygonShape();
		shape.a(halfWidth, halfHeight, center);
		FixtureDef def = new FixtureDef();
		def.a = shape;
		def.d = 5;
		def.e = sensor;
		def.f.a = category;
		def.f.b = mask;
		body.a(def).a(name);
	}

	private void step(int frames) {
		for (int i = 0; i < frames; i++)
			world.a();
	}

	@Test
	public void theFootOnABlockOrASpringIsOnTheGround() {
		// The spring's top at 0.5 is below the foot's bottom at 0.69, so 60 steps of gravity bring
		// the foot down onto it.
		Body spring = thing(BodyDef.BodyType.StaticBody, 0, 0, 1, 0.5f, "spring");
		step(60);
		assertTrue(contacts.isOnGround());
		assertTrue(contacts.isOnSpring());
		assertSame(spring, contacts.getSpringBody());
		world.a(spring);
		// This block's top is at −4.5, so one step after the spring goes the foot touches nothing;
		// 120 more steps let the hero fall onto it.
		thing(BodyDef.BodyType.StaticBody, 0, -5, 1, 0.5f, "block");
		step(1);
		assertFalse(contacts.isOnGround());
		assertFalse(contacts.isOnSpring());
		step(120);
		assertTrue(contacts.isOnGround());
		assertFalse(contacts.isHit());
	}

	@Test
	public void blocksAtTheSensorsTouchTheFaceOrTheBack() {
		thing(BodyDef.BodyType.StaticBody, 0, 0, 2, 0.4f, "block");
		// The wall's left edge at 0.3 overlaps only the face sensor, which reaches 0.31; the body
		// stops at 0.26.
		Body wall = thing(BodyDef.BodyType.StaticBody, 0.5f, 1.2f, 0.2f, 2, "block");
		step(30);
		assertTrue(contacts.isFaceTouching());
		assertFalse(contacts.isBackTouching());
		assertTrue(contacts.isSideTouching());
		world.a(wall);
		// The mirrored wall, with its right edge at −0.3, meets only the back sensor, and side
		// touching holds for either sensor.
		thing(BodyDef.BodyType.StaticBody, -0.5f, 1.2f, 0.2f, 2, "block");
		step(1);
		assertFalse(contacts.isFaceTouching());
		assertTrue(contacts.isBackTouching());
		assertTrue(contacts.isSideTouching());
	}

	@Test
	public void aFarmerUnderTheFootIsStompedAndOneBesideCatchesTheHero() {
		// The enemy's top at 0.76 overlaps the foot (0.69 to 0.81) but not the body, whose bottom
		// is 0.83, so it counts as a stomp and not a hit.
		Body below = thing(BodyDef.BodyType.StaticBody, 0, 0.5f, 0.26f, 0.26f, "enemy");
		step(30);
		assertEquals(1, contacts.getStompedEnemies().b);
		assertSame(below, contacts.getStompedEnemies().a(0));
		assertFalse(contacts.isHit());
		assertNull(contacts.getAttackingEnemy());

		// At x 0.4 with half width 0.26, the enemy's left edge at 0.14 overlaps the hero's body
		// and face sensor across x, so it meets the hero from the side.
		Body beside = thing(BodyDef.BodyType.DynamicBody, 0.4f, hero.b().e + 0.3f, 0.26f, 0.26f, "enemy");
		step(1);
		assertTrue(contacts.isHit());
		assertFalse(contacts.isAlternateDeath());
		assertSame(beside, contacts.getAttackingEnemy());
		world.a(beside);
		// Once the attacker is removed it is no longer reported, but the hit stays set.
		step(1);
		assertNull(contacts.getAttackingEnemy());
		assertTrue(contacts.isHit());
	}

	@Test
	public void fireCatchesTheHeroTheOtherWay() {
		// The spike lies inside the hero's body and face sensor at its starting height, so one
		// step is enough.
		thing(BodyDef.BodyType.StaticBody, 0.2f, 1.2f, 0.1f, 0.1f, "spike");
		step(1);
		assertTrue(contacts.isHit());
		assertTrue(contacts.isAlternateDeath());
		assertNull(contacts.getAttackingEnemy());
	}
}
