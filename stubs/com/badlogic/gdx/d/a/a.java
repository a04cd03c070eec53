// Stand-in for the engine's RectangleMapObject (stubs/): b() is its rectangle, y up.
package com.badlogic.gdx.d.a;

import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.math.Rectangle;

public final class a extends MapObject {
	private final Rectangle rectangle;

	public a(float x, float y) {
		rectangle = new Rectangle(x, y);
	}

	public Rectangle b() {
		return rectangle;
	}
}
