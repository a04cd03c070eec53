// Stand-in for the engine's Music (stubs/): keeps whether it plays and loops, and makes no noise.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;

public final class c implements Disposable {
	private boolean playing, looping;

	public c(FileHandle file) {
		file.readBytes();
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
	}

	@Override
	public void dispose() {
		stop();
	}
}
