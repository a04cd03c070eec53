/*
 * Holds the background music, read once from the manager that Assets.loadCore passes in after
 * loading music/music.mp3.
 */
package com.lanbevio.game.assets;

public final class MusicAssets {
	
	final Assets assets;
	
	public final com.badlogic.gdx.b.c backgroundMusic;
	
	public MusicAssets(Assets assets, com.badlogic.gdx.a.f assetManager) {
		this.assets = assets;
		
		backgroundMusic = assetManager.a("music/music.mp3", com.badlogic.gdx.b.c.class);
	}
}
