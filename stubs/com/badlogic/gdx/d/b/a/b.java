// Stand-in for the engine's OrthogonalTiledMapRenderer (stubs/): draws nothing; records the map
// in the frame through the camera set with a(camera).
package com.badlogic.gdx.d.b.a;

import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.utils.Disposable;

public final class b implements Disposable {
	private TiledMap map;
	private final w batch = new w();

	public b(TiledMap map) {
		this.map = map;
	}

	public void a(h camera) {
		batch.a(camera.f);
	}

	public void a() {
		int width = (Integer) map.b().a("width") * (Integer) map.b().a("tilewidth");
		int height = (Integer) map.b().a("height") * (Integer) map.b().a("tileheight");
		batch.a();
		batch.record("map " + map.path, 0, 0, width, height);
		batch.b();
	}

	@Override
	public void dispose() {
		map = null;
	}
}
