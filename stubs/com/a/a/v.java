// Stand-in for the Spine runtime's Bone (stubs/).
package com.a.a;

public final class v {
	public final String name;

	v(String name) {
		this.name = name;
	}
}
