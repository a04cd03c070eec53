// Stand-in for the Spine runtime's Animation (stubs/): a name, a duration and the event keys.
package com.a.a;

import java.util.ArrayList;
import java.util.List;

public final class Animation {
	public final String name;
	final float duration;
	final List<Object[]> events = new ArrayList<Object[]>();

	Animation(String name, float duration) {
		this.name = name;
		this.duration = duration;
	}
}
