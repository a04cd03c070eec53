// Stand-in for the Spine runtime's AnimationState listener (stubs/): a(event) hears each event.
package com.a.a;

public abstract class q {
	public abstract void a(x event);
}
