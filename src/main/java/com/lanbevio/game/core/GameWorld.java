package com.lanbevio.game.core;

import com.lanbevio.game.app.GameApp;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioManager;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;
import com.lanbevio.game.level.LevelSelectScreen;
import com.lanbevio.game.level.MoreGamesScreen;
import com.lanbevio.game.level.OptionsScreen;
import com.lanbevio.game.screens.EndScreen;
import com.lanbevio.game.screens.PauseScreen;
import com.lanbevio.game.screens.RateScreen;

/**
 * Holds the current screen, the overlay over it and the level's egg count. A change asked for
 * during a frame takes effect at the start of the next update, so no screen is disposed while its
 * own code still runs.
 */
public final class GameWorld {
	public static final int START_SCREEN = 83774392, LEVEL_MAP = 9947551, LEVEL = 388031654;
	public static final int STORY = 9927716, RATE = 7971911, MORE_GAMES = 9955716, PAUSE = 4852677,
			PLAY_LEVEL = 999777555, LEVEL_CLEARED = 957178, LEVEL_FAILED = 94571679, QUIT = 3561610;

	/** 1 on a menu screen, 2 in a level. */
	public int state;
	private final GameApp app;
	private BaseScreen screen, overlay;
	private int nextScreen, nextOverlay;
	private int collected, total;

	public GameWorld(GameApp app) {
		this.app = app;
		Assets.INSTANCE.loadStartScreen();
		openScreen(START_SCREEN);
	}

	public GameApp getApp() {
		return app;
	}

	public void setScreen(int id) {
		nextScreen = id;
	}

	/** Opens an overlay, closes it (any other id) or gives a command. */
	public void setOverlay(int id) {
		nextOverlay = id;
	}

	/** Whether an overlay is open, so that the screen below waits. */
	public boolean isBusy() {
		return overlay != null;
	}

	public void update(float delta) {
		if (nextOverlay != 0) {
			int id = nextOverlay;
			nextOverlay = 0;
			openOverlay(id);
		}
		if (nextScreen != 0) {
			int id = nextScreen;
			nextScreen = 0;
			openScreen(id);
		}
		screen.render(delta);
		if (overlay != null) overlay.render(delta);
	}

	public void render() {
		screen.show();
		if (overlay != null) overlay.show();
	}

	private void openScreen(int id) {
		if (screen != null) screen.dispose();
		state = id == LEVEL ? 2 : 1;
		if (id == LEVEL) {
			app.adController.hideBanner();
			app.adController.loadInterstitial();
			screen = new LevelScreen(this);
			return;
		}
		app.adController.showBanner();
		app.adController.showPendingInterstitial();
		screen = id == LEVEL_MAP ? new LevelSelectScreen(this) : new OptionsScreen(this);
	}

	private void openOverlay(int id) {
		switch (id) {
		case PLAY_LEVEL:
			LevelScreen.worldIndex = LevelScreen.levelBase < 12 ? 1 : 2;
			openScreen(LEVEL);
			return;
		case LEVEL_CLEARED:
			levelCleared();
			return;
		case LEVEL_FAILED:
			app.adController.showInterstitial();
			openScreen(LEVEL);
			return;
		case QUIT:
			com.badlogic.gdx.g.a.exit();
			return;
		}
		if (overlay != null) overlay.dispose();
		overlay = null;
		if (id == STORY) overlay = new EndScreen(this);
		if (id == RATE) overlay = new RateScreen(this);
		if (id == MORE_GAMES) overlay = new MoreGamesScreen(this);
		if (id == PAUSE) overlay = new PauseScreen(this);
	}

	/**
	 * One star for clearing, two for half the eggs or more, three for all; the next level opens.
	 * After the last level the ending shows.
	 */
	private void levelCleared() {
		GameSettings settings = GameSettings.instance;
		settings.levelScores[LevelScreen.levelBase] = collected >= total ? 3 : collected * 2 >= total ? 2 : 1;
		LevelScreen.levelBase++;
		settings.maxLevel = Math.max(settings.maxLevel, Math.min(LevelScreen.levelBase, settings.levelScores.length - 1));
		settings.save();
		AudioManager.playSound(Assets.INSTANCE.winSound);
		app.adController.showInterstitial();
		if (LevelScreen.levelBase < settings.levelScores.length) {
			openScreen(LEVEL_MAP);
		} else {
			openOverlay(STORY);
		}
	}

	public void resetCoins() {
		collected = 0;
		total = 0;
	}

	public void setTotalCoins(int total) {
		this.total = total;
	}

	public void addCoin() {
		collected++;
	}

	public int getCollected() {
		return collected;
	}

	public int getTotal() {
		return total;
	}
}
