/*
 * Holds the click sound, read once from the manager that Assets.loadCore passes in after loading
 * sounds/click.mp3.
 */
package com.lanbevio.game.assets;

public final class SoundAssets {
	
	final Assets assets;
	
	public final com.badlogic.gdx.b.e clickSound;
	
	public SoundAssets (Assets assets, com.badlogic.gdx.a.f assetManager) {
		this.assets = assets;
		
		clickSound = assetManager.a("sounds/click.mp3", com.badlogic.gdx.b.e.class);
	}
}
