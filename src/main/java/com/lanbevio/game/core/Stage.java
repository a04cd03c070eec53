package com.lanbevio.game.core;

import com.badlogic.gdx.graphics.h;

/**
 * The camera that the screens share: a view of setSize over a world of setWorldSize, which
 * moveTo never leaves.
 */
public final class Stage extends h {
	private float worldWidth, worldHeight;

	/** Sets the view's size and a world of the same size, and centres the view on it. */
	public void setSize(float width, float height) {
		a(width, height);
		setWorldSize(width, height);
	}

	public void setWorldSize(float width, float height) {
		worldWidth = width;
		worldHeight = height;
	}

	/** Centres the view on (x, y), kept inside the world. */
	public void moveTo(float x, float y) {
		a.a = Math.max(j / 2, Math.min(x, worldWidth - j / 2));
		a.b = Math.max(k / 2, Math.min(y, worldHeight - k / 2));
	}
}
