// Stand-in for the engine's MapLayers (stubs/): a(name) finds a layer, or null.
package com.badlogic.gdx.maps;

import java.util.ArrayList;

public final class MapLayers extends ArrayList<MapLayer> {
	public MapLayer a(String name) {
		for (MapLayer layer : this)
			if (layer.name.equals(name)) return layer;
		return null;
	}
}
