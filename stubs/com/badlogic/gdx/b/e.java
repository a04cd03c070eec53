// Stand-in for the engine's Sound (stubs/): makes no noise; each play is recorded in the frame.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.utils.Disposable;

public final class e implements Disposable {
	private final String name;
	private long plays;

	public e(FileHandle file) {
		file.readBytes();
		name = file.name();
	}

	public long play(float volume, float pitch, float pan) {
		w.frame.add("sound " + name);
		return ++plays;
	}

	@Override
	public void dispose() {
		plays = 0;
	}
}
