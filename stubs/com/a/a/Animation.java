// Stand-in for the Spine runtime's Animation (stubs/): a name, a duration and the event keys.
package com.a.a;

import java.util.ArrayList;
import java.util.List;

public final class Animation {
	public final String name;
	final float duration;
	final List<Key> events = new ArrayList<Key>();

	Animation(String name, float duration) {
		this.name = name;
		this.duration = duration;
	}

	/** An event keyed at a time. */
	static final class Key {
		final float time;
		final y event;

		Key(float time, y event) {
			this.time = time;
			this.event = event;
		}
	}
}
