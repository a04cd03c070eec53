/*
 * Rating prompt whose panel moves panelY down from 480 and back up. Yes saves rated in
 * GameSettings at once and, after the panel returns and the overlay is closed, calls rateApp on
 * the ad controller; No just closes.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ae;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.GameWorld;
import com.lanbevio.game.level.BaseScreen;

public final class RateScreen extends BaseScreen {

	private ae background;
	com.badlogic.gdx.graphics.g2d.e font;
	private Button yesButton, noButton;

	private float panelX = 200;
	private float panelY = 480;
	boolean closing, rated;

	boolean ready = false;

	public RateScreen(GameWorld game) {
		super(game);
		rated = false;

		background = Assets.INSTANCE.guiAssets.layerBase;
		font = Assets.INSTANCE.fonts.smallFont;

		yesButton = new Button(Assets.INSTANCE.yesOff, Assets.INSTANCE.yesOn,
				(background.m() / 2), (background.n() / 2) - 25, 70, 70, camera);

		noButton = new Button(Assets.INSTANCE.noOff, Assets.INSTANCE.noOn,
				(background.m() / 2), (background.n() / 2) - 25, 70, 70, camera);

		camera.a(800, 480);
		ready = true;
	}

	@Override
	public final void render(float delta) {

		// 340 is not a multiple of 15, so the panel stops at 135: 22 steps reach 150 and one more
		// gives 135. Closing from 135 reaches 480 in 23 steps, so the check below is met.
		if (!closing && panelY > 140) {
			panelY -= 15;
		}

		if (closing && panelY <= 480) {
			panelY += 15;
			if (panelY == 480) {
				game.setOverlay(7952612);

				// Only a Yes press leads here, once the overlay close has been requested.
				if (rated)
					resources.adController.rateApp();
			}
		}

		yesButton.update();
		if (yesButton.wasPressed()) {
			// Saved before the panel closes; GameApp skips the rate overlay on later launches once
			// rated is true.
			GameSettings settings = GameSettings.instance;
			settings.rated = true;
			settings.save();
			rated = true;
			closing = true;
			yesButton.consume();
		}
		yesButton.setPosition(panelX + 275, panelY + 50);

		noButton.update();
		if (noButton.wasPressed()) {
			closing = true;
			noButton.consume();
		}
		noButton.setPosition(panelX + 125, panelY + 50);

	}

	@Override
	public final void show() {
		batch.a(camera.f);
		batch.a();
		batch.a(background, panelX, panelY, 400, 150);

		// smallFont is shared, so its values are set back to 1,1,1,1 right after the prompt text.
		font.a(0.4862745098039216f, 0.9882352941176471f, 0, 1);
		font.a(batch, "please rate this game", (panelX + 90), (panelY + 110));
		font.a(1, 1, 1, 1);
		batch.b();

		yesButton.draw(batch);
		noButton.draw(batch);
	}

	/**
	 * Nothing to free: background and font belong to the shared asset groups.
	 */
	@Override
	public final void dispose() {

	}

}
