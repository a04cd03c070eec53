// Stand-in for the Spine runtime's SkeletonJson (stubs/): reads a skeleton's bones, skins, events
// and animations with their durations and event keys. Attachments are not read, so the atlas and
// the scale go unused.
package com.a.a;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ad {
	public ad(x atlas) {
	}

	public void a(float scale) {
	}

	public ac a(FileHandle file) {
		String name = file.name();
		ac data = new ac(name.substring(0, name.lastIndexOf('.')));
		try {
			JSONObject root = new JSONObject(file.readString());
			JSONArray bones = root.getJSONArray("bones");
			for (int i = 0; i < bones.length(); i++)
				data.bones.add(new v(bones.getJSONObject(i).getString("name")));
			// Each key of "skins" adds an empty af with no name, unlike Spine's reader, whose
			// skins carry their name.
			for (Iterator<String> skins = root.getJSONObject("skins").keys(); skins.hasNext(); skins.next())
				data.a().a(new af());
			JSONObject events = root.optJSONObject("events");
			for (Iterator<String> keys = events == null ? null : events.keys(); keys != null && keys.hasNext();) {
				String event = keys.next();
				// Events keep only their key here; Spine's EventData also holds a name and default
				// int, float and string values.
				data.events.put(event, new y());
			}
			JSONObject animations = root.getJSONObject("animations");
			for (Iterator<String> keys = animations.keys(); keys.hasNext();) {
				String key = keys.next();
				JSONObject json = animations.getJSONObject(key);
				Animation animation = new Animation(key, lastTime(json));
				JSONArray keyed = json.optJSONArray("events");
				for (int i = 0; keyed != null && i < keyed.length(); i++) {
					JSONObject event = keyed.getJSONObject(i);
					animation.events.add(new Animation.Key((float) event.optDouble("time", 0), data.e(event.getString("name"))));
				}
				data.animations.put(key, animation);
			}
		} catch (JSONException e) {
			throw new GdxRuntimeException("Error reading skeleton file: " + file, e);
		}
		return data;
	}

	/** The latest key time anywhere in an animation: its duration. */
	private static float lastTime(Object json) throws JSONException {
		float last = 0;
		if (json instanceof JSONObject) {
			JSONObject object = (JSONObject) json;
			for (Iterator<String> keys = object.keys(); keys.hasNext();) {
				String key = keys.next();
				last = Math.max(last, key.equals("time") ? (float) object.getDouble(key) : lastTime(object.get(key)));
			}
		} else if (json instanceof JSONArray) {
			JSONArray array = (JSONArray) json;
			for (int i = 0; i < array.length(); i++)
				last = Math.max(last, lastTime(array.get(i)));
		}
		return last;
	}
}
