// Stand-in for the engine's AssetManager (stubs/): queues assets and loads them one at a time on
// the loading thread (com.badlogic.gdx.utils.a.a), with loaders for atlases, sounds and music and
// any set with a(type, loader).
package com.badlogic.gdx.a;

import com.badlogic.gdx.a.a.AssetLoader;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.a.d;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public final class f implements Disposable {
	private final Map<Class<?>, AssetLoader> loaders = new HashMap<Class<?>, AssetLoader>();
	private final ArrayDeque<Object[]> queue = new ArrayDeque<Object[]>();
	private final Map<String, Object> assets = new HashMap<String, Object>();
	private final com.badlogic.gdx.utils.a.a executor = new com.badlogic.gdx.utils.a.a();
	private d<Object> task;
	private String taskPath;
	private int queued, loaded;

	public f() {
		loaders.put(x.class, path -> new x(g.e.internal(path)));
		loaders.put(com.badlogic.gdx.b.e.class, path -> new com.badlogic.gdx.b.e(g.e.internal(path)));
		loaders.put(com.badlogic.gdx.b.c.class, path -> new com.badlogic.gdx.b.c(g.e.internal(path)));
	}

	public <T> void a(Class<T> type, AssetLoader loader) {
		loaders.put(type, loader);
	}

	public void b(String path, Class<?> type) {
		if (loaders.get(type) == null) throw new GdxRuntimeException("No loader for type: " + type.getSimpleName());
		queue.add(new Object[] { path, type });
		queued++;
	}

	/**
	 * Advances the loading by one asset: takes the one loading (waiting for it) and starts the
	 * next. True once everything queued is loaded.
	 */
	public boolean a() {
		if (task != null) {
			assets.put(taskPath, task.b());
			task = null;
			loaded++;
		}
		Object[] next = queue.poll();
		if (next == null) return true;
		final String path = (String) next[0];
		final AssetLoader loader = loaders.get(next[1]);
		taskPath = path;
		task = executor.a(() -> loader.load(path));
		return false;
	}

	public void b() {
		while (!a()) {
		}
	}

	/** The share of the queued assets that is loaded, 0 to 1. */
	public float c() {
		return queued == 0 ? 1 : loaded / (float) queued;
	}

	@SuppressWarnings("unchecked")
	public <T> T a(String path) {
		Object asset = assets.get(path);
		if (asset == null) throw new GdxRuntimeException("Asset not loaded: " + path);
		return (T) asset;
	}

	public <T> T a(String path, Class<T> type) {
		return a(path);
	}

	/** Unloads the asset at that path and disposes it. */
	public void b(String path) {
		Object asset = assets.remove(path);
		if (asset instanceof Disposable) ((Disposable) asset).dispose();
	}

	@Override
	public void dispose() {
		for (Object asset : assets.values())
			if (asset instanceof Disposable) ((Disposable) asset).dispose();
		assets.clear();
		executor.dispose();
	}
}
