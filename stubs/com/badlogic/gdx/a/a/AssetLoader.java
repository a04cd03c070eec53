// Stand-in for the engine's asset loaders (stubs/): makes one asset from its path.
package com.badlogic.gdx.a.a;

public interface AssetLoader {
	Object load(String path);
}
