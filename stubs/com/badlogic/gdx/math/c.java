// Stand-in (stubs/): the engine's obfuscated name for MathUtils.
package com.badlogic.gdx.math;

public final class c extends MathUtils {
	public static int a(int start, int end) {
		return random(start, end);
	}

	/** Clamps value to at least min. */
	public static float a(float value, float min) {
		return Math.max(value, min);
	}
}
