package com.lanbevio.game.core;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * What touches the hero, from the fixtures' user data: "player", "foot", "back" and "face" on the
 * hero against "block", "spring", "crystal" (an egg), "spike" (fire) and "enemy" (a farmer).
 */
public final class ContactTracker implements ContactListener {
	private int groundContacts, springContacts, faceContacts, backContacts;
	private Body springBody;
	private boolean hit, alternateDeath;
	private final Array<Body> collectedCoins = new Array<Body>(), stompedEnemies = new Array<Body>();
	private final Set<Body> underFoot = new HashSet<Body>();
	/** Each farmer's contacts with the hero's parts other than the foot. */
	private final Map<Body, Integer> enemyContacts = new HashMap<Body, Integer>();

	@Override
	public void beginContact(Contact contact) {
		touch(contact.getFixtureA(), contact.getFixtureB(), 1);
		touch(contact.getFixtureB(), contact.getFixtureA(), 1);
	}

	@Override
	public void endContact(Contact contact) {
		touch(contact.getFixtureA(), contact.getFixtureB(), -1);
		touch(contact.getFixtureB(), contact.getFixtureA(), -1);
	}

	/** Counts a contact of the hero's fixture with another: 1 as it begins, -1 as it ends. */
	private void touch(Fixture hero, Fixture other, int count) {
		Object part = hero.getUserData(), thing = other.getUserData();
		boolean begins = count > 0;
		if (!"player".equals(part) && !"foot".equals(part) && !"back".equals(part) && !"face".equals(part)) return;
		boolean block = "block".equals(thing);
		if ("foot".equals(part)) {
			if (block || "spring".equals(thing)) groundContacts += count;
			if ("spring".equals(thing)) {
				springContacts += count;
				if (begins) springBody = other.getBody();
			}
			if ("enemy".equals(thing) && begins && underFoot.add(other.getBody())) stompedEnemies.a(other.getBody());
			if ("enemy".equals(thing) && !begins) underFoot.remove(other.getBody());
		} else if ("enemy".equals(thing)) {
			if (begins && !underFoot.contains(other.getBody())) hit = true;
			enemyContacts.merge(other.getBody(), count, Integer::sum);
		}
		if ("face".equals(part) && block) faceContacts += count;
		if ("back".equals(part) && block) backContacts += count;
		if ("spike".equals(thing) && begins) {
			hit = true;
			alternateDeath = true;
		}
		if ("crystal".equals(thing) && begins) collectedCoins.a(other.getBody());
	}

	public boolean isOnGround() {
		return groundContacts > 0;
	}

	public boolean isOnSpring() {
		return springContacts > 0;
	}

	public Body getSpringBody() {
		return springBody;
	}

	public boolean isFaceTouching() {
		return faceContacts > 0;
	}

	public boolean isBackTouching() {
		return backContacts > 0;
	}

	public boolean isSideTouching() {
		return isFaceTouching() || isBackTouching();
	}

	/** Whether fire or a farmer has caught the hero; it stays set. */
	public boolean isHit() {
		return hit;
	}

	/** Whether the hit was fire. */
	public boolean isAlternateDeath() {
		return alternateDeath;
	}

	/** The eggs touched since the caller last cleared this list. */
	public Array<Body> getCollectedCoins() {
		return collectedCoins;
	}

	/** The farmers that came under the foot since the caller last cleared this list. */
	public Array<Body> getStompedEnemies() {
		return stompedEnemies;
	}

	/** A farmer touching the hero other than under its foot, or null. */
	public Body getAttackingEnemy() {
		for (Map.Entry<Body, Integer> enemy : enemyContacts.entrySet())
			if (enemy.getValue() > 0 && !underFoot.contains(enemy.getKey())) return enemy.getKey();
		return null;
	}
}
