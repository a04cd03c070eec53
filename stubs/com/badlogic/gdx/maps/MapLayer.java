// Stand-in for the engine's MapLayer (stubs/): a named layer; c() is its objects.
package com.badlogic.gdx.maps;

import java.util.ArrayList;
import java.util.List;

public class MapLayer {
	public final String name;
	private final List<MapObject> objects = new ArrayList<MapObject>();

	public MapLayer(String name) {
		this.name = name;
	}

	public List<MapObject> c() {
		return objects;
	}
}
