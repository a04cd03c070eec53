// Stand-in for the engine's Sound (stubs/): makes no noise; each play is recorded in the frame.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.utils.Disposable;

public final class e implements Disposable {
	private final String name;

	public e(FileHandle file) {
		file.readBytes();
		name = file.name();
	}

	public void play(float volume, float pitch, float pan) {
		w.frame.add("sound " + name);
	}

	@Override
	public void dispose() {
	}
}
