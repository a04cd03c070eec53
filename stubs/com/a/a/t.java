// Stand-in for the Spine runtime's AnimationStateData (stubs/): the skeleton data and the mix
// times between animations.
package com.a.a;

import java.util.HashMap;
import java.util.Map;

public final class t {
	final ac data;
	private final Map<String, Float> mixes = new HashMap<String, Float>();

	public t(ac data) {
		this.data = data;
	}

	public void a(String from, String to, float duration) {
		data.animation(from);
		data.animation(to);
		mixes.put(from + "\n" + to, duration);
	}

	float mix(String from, String to) {
		Float duration = mixes.get(from + "\n" + to);
		return duration == null ? 0 : duration;
	}
}
