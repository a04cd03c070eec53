// Stand-in for the engine's texture filter (stubs/).
package com.badlogic.gdx.graphics;

public class p {
	public static final p Linear = new p();

	p() {
	}
}
