// Stand-in for the Spine runtime's SkeletonData (stubs/): bones, skins, events and animations.
package com.a.a;

import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ac {
	public final String name;
	final List<v> bones = new ArrayList<v>();
	private final Array<af> skins = new Array<af>();
	final Map<String, y> events = new HashMap<String, y>();
	final Map<String, Animation> animations = new HashMap<String, Animation>();

	ac(String name) {
		this.name = name;
	}

	public Array<af> a() {
		return skins;
	}

	/** The event of that name, or null. */
	public y e(String name) {
		return events.get(name);
	}

	Animation animation(String name) {
		Animation animation = animations.get(name);
		if (animation == null) throw new IllegalArgumentException("Animation not found: " + name);
		return animation;
	}
}
