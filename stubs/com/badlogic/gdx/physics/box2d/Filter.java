// Stand-in for the engine's Box2D Filter (stubs/): category bits a, mask bits b.
package com.badlogic.gdx.physics.box2d;

public final class Filter {
	public int a = 1;
	public int b = 0xFFFF;
}
