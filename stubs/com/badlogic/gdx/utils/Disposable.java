// Stand-in for the engine's Disposable (stubs/).
package com.badlogic.gdx.utils;

public interface Disposable {
	void dispose();
}
