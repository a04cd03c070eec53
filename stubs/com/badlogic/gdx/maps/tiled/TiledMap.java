// Stand-in for the engine's TiledMap (stubs/): its layers a(), its properties b() and the
// tileset textures that it owns.
package com.badlogic.gdx.maps.tiled;

import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.maps.MapLayers;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TiledMap implements Disposable {
	public final String path;
	private final MapLayers layers = new MapLayers();
	private final MapProperties properties = new MapProperties();
	public final List<n> textures = new ArrayList<n>();

	public TiledMap(String path) {
		this.path = path;
	}

	public MapLayers a() {
		return layers;
	}

	public MapProperties b() {
		return properties;
	}

	@Override
	public void dispose() {
		for (n texture : textures)
			texture.dispose();
	}
}
