// Stand-in for the engine's Preferences (stubs/): Android SharedPreferences of that name, looked up
// in the running application on each call; puts wait for flush.
package com.badlogic.gdx;

import android.content.Context;
import android.content.SharedPreferences;

public final class x {
	private final String name;
	private SharedPreferences.Editor editor;

	public x(String name) {
		this.name = name;
	}

	private SharedPreferences prefs() {
		return g.a.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	private SharedPreferences.Editor edit() {
		if (editor == null) editor = prefs().edit();
		return editor;
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}

	public float getFloat(String key, float defValue) {
		return prefs().getFloat(key, defValue);
	}

	public int getInteger(String key, int defValue) {
		return prefs().getInt(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		edit().putBoolean(key, value);
	}

	public void putFloat(String key, float value) {
		edit().putFloat(key, value);
	}

	public void putInteger(String key, int value) {
		edit().putInt(key, value);
	}

	public void flush() {
		if (editor != null) editor.commit();
		editor = null;
	}
}
