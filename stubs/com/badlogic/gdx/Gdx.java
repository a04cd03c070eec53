// Stand-in (stubs/): the engine's real name for g, the same fields.
package com.badlogic.gdx;

public final class Gdx extends g {
	private Gdx() {
	}
}
