/*
 * Closing panel that moves panelY from 480 down to 0 and, once the continue button or the back key
 * is used, back up to 600 before the screen or overlay is switched. render moves the panel and
 * handles the choice, and show draws the picture and the button at the current panelY. When
 * LevelScreen.levelBase is above 23 the picture is a separately loaded image, otherwise the shared
 * story region; dispose frees only the loaded texture.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.math.k;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.GameState;
import com.lanbevio.game.core.GameWorld;
import com.lanbevio.game.level.BaseScreen;
import com.lanbevio.game.level.LevelScreen;

public final class EndScreen extends BaseScreen {

	private ae backgroundRegion;
	n backgroundTexture;
	k touchPoint;
	private Button continueButton;

	/**
	 * All steps are 15 and 480 is 32 times 15, so panelY stays a multiple of 15 and the check
	 * against 600 is met exactly.
	 */
	private float panelY = 480;
	boolean closing;
	/**
	 * Selects what happens when panelY reaches 600; the button and the back key set 2.
	 */
	int maxLevel, phase = 0;

	boolean ready = false;

	public EndScreen(GameWorld game) {
		super(game);

		GameSettings settings = GameSettings.instance;
		settings.load();
		maxLevel = settings.maxLevel;

		if (LevelScreen.levelBase > 23) {
			backgroundTexture = new n(com.badlogic.gdx.g.e.internal("images/end.jpg"));
			backgroundTexture.a(p.Linear, p.Linear);
			backgroundRegion = new ae(backgroundTexture, 0, 0, 800, 480);

		} else {
			backgroundRegion = Assets.INSTANCE.story;

		}

		touchPoint = new k();

		continueButton = new Button(Assets.INSTANCE.yesOff,
				Assets.INSTANCE.yesOn, -100, -100, 70, 70, camera);

		camera.a(800, 480);
		ready = true;
	}

	@Override
	public final void render(float delta) {

		if (continueButton.wasPressed() || GameState.backPressed) {
			closing = true;
			phase = 2;

			continueButton.consume();
		}

		// Trace: 480 falls to 0 in 32 calls; after closing starts, it rises from 0 to 600 in 40
		// calls.
		if (!closing && panelY > 0) {
			panelY -= 15;
		}

		if (closing && panelY <= 600) {
			panelY += 15;
		}

		// This holds on only one call, because the next call raises panelY to 615 and the rise
		// stops there.
		if (panelY == 600) {
			if (phase == 1) {
				game.setScreen(GameWorld.LEVEL);
				game.setOverlay(7952612);

			} else if (phase == 2) {

				// State 1 only closes the overlay; state 2 also returns to the start screen; any
				// other state leaves both as they are.
				if (game.state == 1) {
					game.setOverlay(7952612);

				} else if (game.state == 2) {
					game.setOverlay(7952612);
					game.setScreen(GameWorld.START_SCREEN);
				}
			}
		}

		continueButton.update();

		// The button moves with the panel, 50 above panelY.
		continueButton.setPosition(735, panelY + 50);

	}

	@Override
	public final void show() {
		batch.a(camera.f);
		batch.a();

		batch.a(backgroundRegion, 0, panelY, 800, 480);

		batch.b();

		continueButton.draw(batch);
	}

	@Override
	public final void dispose() {
		backgroundRegion = null;
		if (backgroundTexture != null) {
			backgroundTexture.dispose();
		}
	}
}
