/*
 * Runs the start menu: six buttons on the shared viewport, with settings loaded from the store at
 * construction and three flags mirrored locally. Presses are acted on only while the game is not
 * busy, and the music and sound toggles and the first start go through saveSettings, which writes
 * the mirrors back, saves, and has AudioManager play or pause the music at once. show draws the
 * background, the buttons, and an off mark over music or sound while they are off.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.ae;
import com.lanbevio.game.app.GameApp;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioManager;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.GameState;
import com.lanbevio.game.core.GameWorld;

public final class OptionsScreen extends BaseScreen {
	private boolean hintVisible = false;
	boolean initialized = false;
	GameApp app;
	private ae offIcon;
	private Button startButton;
	private Button musicButton;
	private Button soundButton;
	private Button moreGamesButton;
	private Button storyButton;
	private Button facebookButton;
	GameSettings settings;
	/**
	 * Local copies of the stored flags; only saveSettings writes them back.
	 */
	boolean soundOn;
	boolean musicOn;
	boolean storyMode;

	public OptionsScreen(final GameWorld game) {
		super(game);
		app = game.getApp();
		offIcon = Assets.INSTANCE.stop;
		startButton = new Button(Assets.INSTANCE.playOff, Assets.INSTANCE.playOn, 400f, 270f, 170f, 170f, viewport);
		musicButton = new Button(Assets.INSTANCE.musicOff, Assets.INSTANCE.musicOn, 40f, 40f, 70f, 70f, viewport);
		soundButton = new Button(Assets.INSTANCE.soundOff, Assets.INSTANCE.soundOn, 110f, 40f, 70f, 70f, viewport);
		moreGamesButton = new Button(Assets.INSTANCE.moreOff, Assets.INSTANCE.moreOn, 760f, 40f, 70f, 70f, viewport);
		storyButton = new Button(Assets.INSTANCE.storyOff, Assets.INSTANCE.storyOn, 690f, 40f, 70f, 70f, viewport);
		facebookButton = new Button(Assets.INSTANCE.facebookOff, Assets.INSTANCE.facebookOn, 760f, 440f, 70f, 70f, viewport);
		this.viewport.setSize(800.0f, 480.0f);
		this.settings = GameSettings.instance;
		// Reloading discards any unsaved change held in GameSettings.instance.
		this.settings.load();
		this.soundOn = this.settings.soundEnabled;
		this.musicOn = this.settings.musicEnabled;
		this.storyMode = this.settings.storyUnlocked;
		// resumeMusic acts on whatever track AudioManager already holds, if any; setMusic then
		// makes backgroundMusic the current track.
		AudioManager.instance.resumeMusic();
		AudioManager.instance.setMusic(Assets.INSTANCE.music.backgroundMusic);
		initialized = true;
	}

	@Override
	public final void render(final float delta) {
		if (this.startButton.wasPressed() && !this.game.isBusy()) {
			// The first start, while story is not unlocked, shows the story overlay and saves
			// storyMode as true; from then on start opens the level map.
			if (!this.storyMode) {
				this.game.setOverlay(GameWorld.STORY);
				this.storyMode = true;
				this.saveSettings();
			} else {
				this.game.setScreen(GameWorld.LEVEL_MAP);
			}
			this.startButton.consume();
		}
		if (this.moreGamesButton.wasPressed() && !this.game.isBusy()) {
			this.game.setOverlay(GameWorld.MORE_GAMES);
			this.moreGamesButton.consume();
		}
		if (this.storyButton.wasPressed() && !this.game.isBusy()) {
			this.game.setOverlay(GameWorld.STORY);
			this.storyButton.consume();
		}
		if (this.facebookButton.wasPressed() && !this.game.isBusy()) {
			this.app.adController.openFacebookPage();
			this.facebookButton.consume();
		}
		if (this.musicButton.wasPressed() && !this.game.isBusy()) {
			// Saving right away makes the toggle persist, and resumeMusic inside saveSettings
			// plays or pauses the track.
			this.musicOn = !this.musicOn;
			this.saveSettings();
			this.musicButton.consume();
		}
		if (this.soundButton.wasPressed() && !this.game.isBusy()) {
			this.soundOn = !this.soundOn;
			this.saveSettings();
			this.soundButton.consume();
		}
		// Cleared here so one back press opens the quit overlay once; while busy it stays set
		// until the game is free.
		if (GameState.backPressed && !this.game.isBusy()) {
			this.game.setOverlay(GameWorld.QUIT);
			GameState.backPressed = false;
		}
		// While busy no button gets update().
		if (!this.game.isBusy()) {
			this.startButton.update();
			this.musicButton.update();
			this.soundButton.update();
			this.moreGamesButton.update();
			this.storyButton.update();
			this.facebookButton.update();
		}
	}

	@Override
	public final void show() {
		this.batch.a(this.viewport.f);
		this.polygonBatch.a(this.viewport.f);
		this.batch.a();
		this.batch.a(Assets.INSTANCE.startScreen, 0.0f, 0.0f, 800.0f, 480.0f);
		this.batch.b();
		this.startButton.draw(this.batch);
		this.musicButton.draw(this.batch);
		this.soundButton.draw(this.batch);
		this.moreGamesButton.draw(this.batch);
		this.storyButton.draw(this.batch);
		this.facebookButton.draw(this.batch);
		this.batch.a();
		// Cross out the music and sound buttons while they are switched off
		if (!this.musicOn) {
			this.batch.a(this.offIcon, 5.0f, 5.0f, 70.0f, 70.0f);
		}
		if (!this.soundOn) {
			this.batch.a(this.offIcon, 75.0f, 5.0f, 70.0f, 70.0f);
		}
		this.batch.b();
		if (this.hintVisible) {
			this.viewport.setSize(8.0f, 4.8f);
			this.viewport.setSize(800.0f, 480.0f);
		}
	}

	@Override
	public final void dispose() {
	}

	/**
	 * save() writes every GameSettings field, including the ones this screen never changes, so
	 * those go out with whatever values the shared instance holds.
	 */
	private void saveSettings() {
		this.settings = GameSettings.instance;
		this.settings.soundEnabled = this.soundOn;
		this.settings.musicEnabled = this.musicOn;
		this.settings.storyUnlocked = this.storyMode;
		this.settings.save();
		AudioManager.instance.resumeMusic();
	}
}
