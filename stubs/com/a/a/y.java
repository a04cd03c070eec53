// Stand-in for the Spine runtime's EventData (stubs/).
package com.a.a;

public final class y {
	public final String name;

	y(String name) {
		this.name = name;
	}
}
