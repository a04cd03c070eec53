// Stand-in (stubs/): the engine's obfuscated name for TiledMap, the map that the Tiled loader j
// makes.
package com.badlogic.gdx.d.b;

import com.badlogic.gdx.maps.tiled.TiledMap;

public final class a_2 extends TiledMap {
	a_2(String path) {
		super(path);
	}
}
