package com.lanbevio.game.core;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.h;

/**
 * A background image repeated across the view, scrolled by the camera's x times its factor and
 * drawn at the given height.
 */
public final class ParallaxLayer {
	private ae region;
	private final h camera;
	private final float factor, height;

	public ParallaxLayer(ae region, h camera, float factor, float height) {
		this.region = region;
		this.camera = camera;
		this.factor = factor;
		this.height = height;
	}

	public void render(w batch) {
		float width = region.m();
		batch.a();
		for (float x = -(camera.a.a * factor % width); x < camera.j; x += width)
			batch.a(region, x, 0, width, height);
		batch.b();
	}

	public void dispose() {
		region = null;
	}
}
