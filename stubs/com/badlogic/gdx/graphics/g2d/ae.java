// Stand-in for the engine's TextureRegion (stubs/): its texture, size and, for the stand-in
// renderer, a name.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.n;

public class ae {
	private final n texture;
	final String name;
	private final int width, height;

	public ae(n texture, int x, int y, int width, int height) {
		this(texture, width, height, texture.name);
	}

	ae(n texture, int width, int height, String name) {
		this.texture = texture;
		this.width = width;
		this.height = height;
		this.name = name;
	}

	public int m() {
		return width;
	}

	public int n() {
		return height;
	}

	public n h() {
		return texture;
	}
}
