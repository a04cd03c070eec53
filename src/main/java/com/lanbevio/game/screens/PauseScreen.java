/*
 * Pause panel that moves panelY from 480 down to 120 and offers resume, level map and restart
 * buttons, plus the back key. A choice sets closing and a code in selectedButton. When the panel
 * is back at 480, the code decides the screen change that goes with closing the overlay. All three
 * buttons start at the same spot, and each render call places them 100 apart along the panel.
 */
package com.lanbevio.game.screens;

import com.badlogic.gdx.graphics.g2d.ae;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.GameState;
import com.lanbevio.game.core.GameWorld;
import com.lanbevio.game.level.BaseScreen;

public final class PauseScreen extends BaseScreen {

	private ae background;
	com.badlogic.gdx.graphics.g2d.e font;
	private Button resumeButton, levelSelectButton, restartButton;

	/**
	 * Trace: 480 falls to 120 in 24 steps of 15; on closing it rises back to exactly 480 in 24
	 * steps, where the check below fires.
	 */
	private float panelX = 200;
	private float panelY = 480;
	boolean closing;
	/**
	 * 0 means no choice yet. 1 resume only closes the overlay, 2 opens the level map, 3 reopens
	 * the level, 4 comes from the back key and goes to the start screen.
	 */
	int selectedButton;

	boolean ready = false;

	public PauseScreen(GameWorld game) {
		super(game);

		GameSettings.instance.load();
		selectedButton = 0;
		background = Assets.INSTANCE.guiAssets.layerBase;
		font = Assets.INSTANCE.fonts.normalFont;

		resumeButton = new Button(Assets.INSTANCE.guiAssets.resumeOff,
				Assets.INSTANCE.guiAssets.resumeOn, (background.m() / 2),
				(background.n() / 2) - 25, 70, 70, camera);

		levelSelectButton = new Button(Assets.INSTANCE.guiAssets.levelOff,
				Assets.INSTANCE.guiAssets.levelOn, (background.m() / 2),
				(background.n() / 2) - 25, 70, 70, camera);

		restartButton = new Button(Assets.INSTANCE.guiAssets.restartOff,
				Assets.INSTANCE.guiAssets.restartOn, (background.m() / 2),
				(background.n() / 2) - 25, 70, 70, camera);

		camera.a(800, 480);
		ready = true;
	}

	@Override
	public final void render(float delta) {

		if (!closing && panelY > 120) {
			panelY -= 15;
		}

		if (closing && panelY <= 480) {
			panelY += 15;
			// Only the call that lands exactly on 480 acts; the next call raises panelY to 495, so
			// the switch runs once.
			if (panelY == 480) {

				switch (selectedButton) {
				case 1:
					game.setOverlay(7952612);
					break;

				case 2:
					game.setScreen(GameWorld.LEVEL_MAP);
					game.setOverlay(7952612);
					break;

				case 3:
					game.setScreen(GameWorld.LEVEL);
					game.setOverlay(7952612);
					break;
					
				case 4:
					game.setScreen(GameWorld.START_SCREEN);
					game.setOverlay(7952612);
					break;
				}
			}
		}

		// Buttons are checked in the order resume, level select, restart, so if more than one
		// reports a press in the same call, the last one sets selectedButton.
		resumeButton.update();
		if (resumeButton.wasPressed()) {
			closing = true;
			selectedButton = 1;

		}
		resumeButton.setPosition(panelX + 300, panelY + 70);

		levelSelectButton.update();
		if (levelSelectButton.wasPressed()) {
			closing = true;
			selectedButton = 2;

		}
		levelSelectButton.setPosition(panelX + 100, panelY + 70);

		restartButton.update();
		if (restartButton.wasPressed()) {
			closing = true;
			selectedButton = 3;

		}
		restartButton.setPosition(panelX + 200, panelY + 70);

		// The back key counts only once the panel has fully arrived at 120.
		if (GameState.backPressed && panelY == 120){
			closing = true;
			selectedButton = 4;
		}
	
	}

	@Override
	public final void show() {
		batch.a(camera.f);
		batch.a();
		batch.a(background, panelX, panelY, 400, 180);

		// normalFont is a shared object, so the title values are set back to 1,1,1,1 straight
		// after drawing, before other screens use it.
		font.a(0, 1, 0, 1);
		font.a(batch, "Paused", (panelX + 120), (panelY + 180));
		font.a(1, 1, 1, 1);

		batch.b();

		resumeButton.draw(batch);
		restartButton.draw(batch);
		levelSelectButton.draw(batch);
	}

	@Override
	public final void dispose() {

		// layerBase belongs to GuiAssets, so only the reference is dropped.
		background = null;
	}

}
