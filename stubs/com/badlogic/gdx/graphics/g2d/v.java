// Stand-in for the engine's Sprite (stubs/): a region drawn at the origin in its set size.
package com.badlogic.gdx.graphics.g2d;

public final class v {
	private final ae region;
	private float width, height;

	public v(ae region) {
		this.region = region;
		a(region.m(), region.n());
	}

	public void a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void a(w batch) {
		batch.a(region, 0, 0, width, height);
	}
}
