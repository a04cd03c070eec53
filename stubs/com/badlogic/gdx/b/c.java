// Stand-in for the engine's Music (stubs/): keeps its state (playing, looping, volume) and makes
// no noise.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;

public final class c implements Disposable {
	public final String name;
	private boolean playing, looping;
	private float volume = 1;

	public c(FileHandle file) {
		file.readBytes();
		name = file.name();
	}

	public void play() {
		playing = true;
	}

	public void pause() {
		playing = false;
	}

	public void stop() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public boolean isLooping() {
		return looping;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}

	public float getVolume() {
		return volume;
	}

	@Override
	public void dispose() {
		stop();
	}
}
