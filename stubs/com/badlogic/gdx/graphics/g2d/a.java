// Stand-in for the engine's Animation (stubs/): its frames in a loop, 0.2 s each.
package com.badlogic.gdx.graphics.g2d;

public final class a {
	private static final float FRAME_DURATION = 0.2f;
	private final ae[] frames;

	public a(ae[] frames) {
		this.frames = frames;
	}

	/** The frame shown at that time. */
	public ae a(float time) {
		return frames[(int) (time / FRAME_DURATION) % frames.length];
	}
}
