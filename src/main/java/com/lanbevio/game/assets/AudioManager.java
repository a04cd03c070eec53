package com.lanbevio.game.assets;

import com.badlogic.gdx.b.c;
import com.badlogic.gdx.b.e;

public final class AudioManager {
	public static final AudioManager instance = new AudioManager();
	private c music;

	private AudioManager() {}

	/**
	 * Plays only while sound is enabled, at the saved sound volume.
	 */
	public static void playSound(final e sound) {
		if (GameSettings.instance.soundEnabled) {
			sound.play(GameSettings.instance.soundVolume, 1, 0);
		}
	}

	/**
	 * The track is stored, set to loop, even when music is off, so a later resumeMusic can start
	 * it. The volume set here is a fixed 0.3, not the saved music volume.
	 */
	public final void setMusic(final c track) {
		this.music = track;
		track.setLooping(true);
		if (GameSettings.instance.musicEnabled) {
			track.setVolume(0.3f);
			if (!track.isPlaying()) track.play();
		}
	}

	public final void stopMusic() {
		if (this.music != null) this.music.stop();
	}

	public final c getMusic() {
		return this.music;
	}

	/**
	 * Does nothing until setMusic has run. When music is disabled the track is paused, not
	 * stopped.
	 */
	public final void resumeMusic() {
		if (this.music != null) {
			this.music.setVolume(GameSettings.instance.musicVolume);
			if (GameSettings.instance.musicEnabled) {
				if (!this.music.isPlaying()) {
					this.music.play();
				}
			} else {
				this.music.pause();
			}
		}
	}
}
