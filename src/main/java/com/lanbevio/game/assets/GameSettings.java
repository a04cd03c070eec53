/*
 * Keeps sound, music, progress and per-level scores in one shared instance backed by a preferences
 * store opened by name at construction. load() refills each field from the store, with a default
 * for any absent key, and save() writes them all back and then flushes. load must run before save
 * or any read of levelScores, because that array is only created in load.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.x;

public class GameSettings {
	public static final GameSettings instance = new GameSettings();
	public static final String TAG = GameSettings.class.getName();
	public boolean musicEnabled;
	public float musicVolume;
	public boolean soundEnabled;
	public float soundVolume;
	public int launchCount;
	public int maxLevel;
	public boolean rated;
	public boolean storyUnlocked;
	public int[] levelScores;
	private x prefs;

	private GameSettings() {
		prefs = com.badlogic.gdx.g.a.getPreferences("stemchicken.prefs");
	}

	public final void load() {
		// A fresh 24-slot array on every load, read from the keys level0 to level23.
		levelScores = new int[24];
		soundEnabled = this.prefs.getBoolean("sound", true);
		musicEnabled = this.prefs.getBoolean("music", true);
		rated = this.prefs.getBoolean("rated", false);
		storyUnlocked = this.prefs.getBoolean("story", false);
		soundVolume = com.badlogic.gdx.math.c.a(this.prefs.getFloat("volSound", 0.5f), 0.0f);
		musicVolume = com.badlogic.gdx.math.c.a(this.prefs.getFloat("volMusic", 0.5f), 0.0f);
		// The store keys differ from the field names here ("notime", "maxlevel"), and save must
		// use the same ones.
		launchCount = this.prefs.getInteger("notime", 0);
		maxLevel = this.prefs.getInteger("maxlevel", 0);
		for (int n = 0; n < levelScores.length; ++n) {
			levelScores[n] = this.prefs.getInteger("level" + n, 0);
		}
	}

	public final void save() {
		this.prefs.putBoolean("sound", soundEnabled);
		this.prefs.putBoolean("music", musicEnabled);
		this.prefs.putFloat("volSound", soundVolume);
		this.prefs.putFloat("volMusic", musicVolume);
		this.prefs.putInteger("maxlevel", maxLevel);
		this.prefs.putInteger("notime", launchCount);
		for (int n = 0; n < levelScores.length; ++n) {
			this.prefs.putInteger("level" + n, levelScores[n]);
		}
		this.prefs.putBoolean("rated", rated);
		this.prefs.putBoolean("story", storyUnlocked);
		this.prefs.flush();
	}
}
