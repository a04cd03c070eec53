// Stand-in for the Spine runtime's Event (stubs/): a() is its data.
package com.a.a;

public final class x {
	private final y data;

	x(y data) {
		this.data = data;
	}

	public y a() {
		return data;
	}
}
