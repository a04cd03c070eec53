// Stand-in for the Spine runtime's Skeleton (stubs/): position, flip and, for the stand-in
// renderer, the animation last applied; a() fixes the pose that is drawn.
package com.a.a;

public final class ab {
	final ac data;
	private float x, y;
	private boolean flipX;
	String animation;
	float drawnX, drawnY;
	String drawnAnimation;

	public ab(ac data) {
		this.data = data;
	}

	public void a(float x) {
		this.x = x;
	}

	public void b(float y) {
		this.y = y;
	}

	public float f() {
		return x;
	}

	public void a(boolean flipX) {
		this.flipX = flipX;
	}

	public boolean e() {
		return flipX;
	}

	public void a(af skin) {
	}

	/** Back to the setup pose: no animation applied. */
	public void b() {
		animation = null;
	}

	/** Updates the world transform: the pose that the renderer draws. */
	public void a() {
		drawnX = x;
		drawnY = y;
		drawnAnimation = flipX && animation != null ? animation + " flipped" : animation;
	}

	/** The bone of that name, or null. */
	public v a(String name) {
		for (v bone : data.bones)
			if (bone.name.equals(name)) return bone;
		return null;
	}
}
