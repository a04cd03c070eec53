// Stand-in (stubs/): the engine's obfuscated name for Vector2.
package com.badlogic.gdx.math;

public final class j extends Vector2 {
	public j(float x, float y) {
		super(x, y);
	}
}
