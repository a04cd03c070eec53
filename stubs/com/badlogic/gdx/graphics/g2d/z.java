// Stand-in for the engine's AtlasRegion (stubs/): a region named in its atlas.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

public final class z extends ae {
	z(n page, int width, int height, String name) {
		super(page, width, height, name);
	}
}
