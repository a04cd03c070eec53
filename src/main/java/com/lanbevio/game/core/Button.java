package com.lanbevio.game.core;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.math.k;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioManager;

/**
 * An image button centred on its position and hit-tested through the camera it was built with.
 * It shows its "on" image while touched; a tap that ends on it presses it until consume().
 */
public final class Button {
	private final ae off, on;
	private final float width, height;
	private final h camera;
	private final k touch = new k();
	private float x, y, offset;
	private boolean touched, pressed;

	public Button(ae off, ae on, float x, float y, float width, float height, h camera) {
		this.off = off;
		this.on = on;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.camera = camera;
	}

	/** One image for both states, at its own size. */
	public Button(ae region, float position, h camera) {
		this(region, region, position, position, region.m(), region.n(), camera);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Shifts the button sideways from its position. */
	public void setOffset(float offset) {
		this.offset = offset;
	}

	public void update() {
		camera.a(touch.a(com.badlogic.gdx.g.d.getX(), com.badlogic.gdx.g.d.getY(), 0));
		boolean inside = Math.abs(touch.a - x - offset) <= width / 2 && Math.abs(touch.b - y) <= height / 2;
		if (com.badlogic.gdx.g.d.isTouched()) {
			touched = inside;
		} else {
			if (touched && inside) {
				pressed = true;
				AudioManager.playSound(Assets.INSTANCE.sounds.clickSound);
			}
			touched = false;
		}
	}

	public boolean wasPressed() {
		return pressed;
	}

	public void consume() {
		pressed = false;
	}

	public void draw(w batch) {
		batch.a();
		batch.a(touched ? on : off, x + offset - width / 2, y - height / 2, width, height);
		batch.b();
	}
}
