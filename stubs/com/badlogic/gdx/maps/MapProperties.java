// Stand-in for the engine's MapProperties (stubs/): a(key) is a property's value, or null.
package com.badlogic.gdx.maps;

import java.util.HashMap;

public final class MapProperties extends HashMap<String, Object> {
	public Object a(String key) {
		return get(key);
	}
}
