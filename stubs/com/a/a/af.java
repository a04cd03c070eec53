// Stand-in for the Spine runtime's Skin (stubs/).
package com.a.a;

public final class af {
	public final String name;

	af(String name) {
		this.name = name;
	}
}
