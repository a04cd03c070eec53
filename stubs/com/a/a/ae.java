// Stand-in for the Spine runtime's SkeletonRenderer (stubs/): draws nothing; records the skeleton
// and its animation in the frame.
package com.a.a;

import com.badlogic.gdx.graphics.g2d.u;

public final class ae {
	public void a(u batch, ab skeleton) {
		batch.record("skeleton " + skeleton.data.name + " " + skeleton.drawnAnimation, skeleton.drawnX, skeleton.drawnY, 0, 0);
	}
}
