// Stand-in for the engine's Box2DDebugRenderer (stubs/): records the world's bodies in the frame.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.math.Matrix4;

public final class Box2DDebugRenderer {
	private final w batch = new w();

	public void a(World world, Matrix4 projection) {
		batch.a(projection);
		batch.a();
		batch.record("box2d bodies " + world.world.getBodyCount(), projection.left, projection.bottom, projection.width, projection.height);
		batch.b();
	}
}
