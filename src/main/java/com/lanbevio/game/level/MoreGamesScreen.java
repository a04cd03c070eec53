/*
 * Shows a panel offering three other games and a close button, which slides in from above and back
 * out. The three choice values are fixed when the object is made and pick each button's image; a
 * press in render only records an action code and starts the slide-out, and the action runs once,
 * on the frame the panel reaches 600. Every position in render and show is an offset from scrollY,
 * so the panel and its buttons move together.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.math.c;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.GameState;
import com.lanbevio.game.core.GameWorld;

public final class MoreGamesScreen extends BaseScreen {
	boolean scrolling;
	/**
	 * Starts at 480 and moves in steps of 15, so it only takes values 480 plus or minus a multiple
	 * of 15, which include both 120 and 600.
	 */
	private float scrollY = 480f;
	/**
	 * 0 means none, 2 close or back, 3 to 5 the left, centre and right game.
	 */
	int pendingAction = 0;
	boolean initialized = false;
	/**
	 * Each value picks a button image in the constructor and is the game passed to openOtherGame, so
	 * the cases and the game opened must agree.
	 */
	int choice1 = c.a(1, 2);
	/**
	 * The cases below expect 3 to 6 here and 7 to 10 for choice3; any other value gets the default
	 * image.
	 */
	int choice2 = c.a(3, 6);
	int choice3 = c.a(7, 10);
	e font;
	private Button leftButton;
	private Button centerButton;
	private Button rightButton;
	private ae panelRegion;
	private Button backButton;

	public MoreGamesScreen(final GameWorld game) {
		super(game);
		this.font = Assets.INSTANCE.fonts.normalFont;
		switch (this.choice1) {
			case 1: {
				this.leftButton = new Button(Assets.INSTANCE.chicken2, -100f, this.camera);
				break;
			}
			case 2: {
				this.leftButton = new Button(Assets.INSTANCE.ninja, -100f, this.camera);
				break;
			}
			default: {
				this.leftButton = new Button(Assets.INSTANCE.chicken2, -100f, this.camera);
				break;
			}
		}
		switch (this.choice2) {
			case 3: {
				this.centerButton = new Button(Assets.INSTANCE.monkey, 100f, this.camera);
				break;
			}
			case 4: {
				this.centerButton = new Button(Assets.INSTANCE.bunny, 100f, this.camera);
				break;
			}
			case 5: {
				this.centerButton = new Button(Assets.INSTANCE.turkey, 100f, this.camera);
				break;
			}
			case 6: {
				this.centerButton = new Button(Assets.INSTANCE.monkeyRun2, 100f, this.camera);
				break;
			}
			default: {
				this.centerButton = new Button(Assets.INSTANCE.turkey, 100f, this.camera);
				break;
			}
		}
		switch (this.choice3) {
			case 7: {
				this.rightButton = new Button(Assets.INSTANCE.zombie, 100f, this.camera);
				break;
			}
			case 8: {
				this.rightButton = new Button(Assets.INSTANCE.turtleAdventure, 100f, this.camera);
				break;
			}
			case 9: {
				this.rightButton = new Button(Assets.INSTANCE.panda, 100f, this.camera);
				break;
			}
			case 10: {
				this.rightButton = new Button(Assets.INSTANCE.crocodile, 100f, this.camera);
				break;
			}
			default: {
				this.rightButton = new Button(Assets.INSTANCE.turkey, 100f, this.camera);
				break;
			}
		}
		this.panelRegion = Assets.INSTANCE.guiAssets.layerBase;
		this.backButton = new Button(Assets.INSTANCE.guiAssets.closeButtonOff, Assets.INSTANCE.guiAssets.closeButtonOn, -100f, -100f, 50f, 50f, this.camera);
		this.camera.a(800.0f, 480.0f);
		this.initialized = true;
	}

	@Override
	public final void render(final float delta) {
		// Later checks overwrite pendingAction, so if two register in one frame the last one
		// checked is acted on.
		if (this.backButton.wasPressed() || GameState.backPressed) {
			this.scrolling = true;
			this.pendingAction = 2;
			this.backButton.consume();
		}
		if (this.leftButton.wasPressed()) {
			this.scrolling = true;
			this.pendingAction = 3;
			this.leftButton.consume();
		}
		if (this.centerButton.wasPressed()) {
			this.scrolling = true;
			this.pendingAction = 4;
			this.centerButton.consume();
		}
		if (this.rightButton.wasPressed()) {
			this.scrolling = true;
			this.pendingAction = 5;
			this.rightButton.consume();
		}
		// Slide the panel in, and back out once an action has been chosen
		if (!this.scrolling && this.scrollY > 120.0f) {
			this.scrollY -= 15.0f;
		}
		// Rising from 120 reaches 600 after 32 frames; the <= test lets one more step take it to
		// 615, where it stops, so the block below runs on exactly one frame.
		if (this.scrolling && this.scrollY <= 600.0f) {
			this.scrollY += 15.0f;
		}
		// The panel has left the screen: carry out the chosen action
		if (this.scrollY == 600.0f) {
			if (this.pendingAction == 1) {
				this.game.setScreen(GameWorld.LEVEL);
				this.game.setOverlay(7952612);
			} else if (this.pendingAction == 2) {
				// Only states 1 and 2 are handled; in any other state closing does nothing
				// further.
				if (this.game.state == 1) {
					this.game.setOverlay(7952612);
				} else if (this.game.state == 2) {
					this.game.setOverlay(7952612);
					this.game.setScreen(GameWorld.START_SCREEN);
				}
			} else if (this.pendingAction == 3) {
				// The same value that chose the button image is passed on.
				this.resources.adController.openOtherGame(this.choice1);
				this.game.setOverlay(7952612);
				this.game.setScreen(GameWorld.START_SCREEN);
			} else if (this.pendingAction == 4) {
				this.resources.adController.openOtherGame(this.choice2);
				this.game.setOverlay(7952612);
				this.game.setScreen(GameWorld.START_SCREEN);
			} else if (this.pendingAction == 5) {
				this.resources.adController.openOtherGame(this.choice3);
				this.game.setOverlay(7952612);
				this.game.setScreen(GameWorld.START_SCREEN);
			}
		}
		this.backButton.update();
		// At rest (scrollY 120) the close button sits at 725, 420 and the game buttons at y 220.
		this.backButton.setPosition(725.0f, this.scrollY + 300.0f);
		this.leftButton.update();
		this.leftButton.setPosition(180.0f, this.scrollY + 100.0f);
		this.centerButton.update();
		this.centerButton.setPosition(400.0f, this.scrollY + 100.0f);
		this.rightButton.update();
		this.rightButton.setPosition(625.0f, this.scrollY + 100.0f);
	}

	@Override
	public final void show() {
		this.batch.a(this.camera.f);
		this.batch.a();
		// 700 by 380 at x 50; at rest its bottom is at y 70.
		this.batch.a(this.panelRegion, 50.0f, this.scrollY - 50.0f, 700.0f, 380.0f);
		this.font.a(1.0f, 0.0f, 0.0f, 1.0f);
		this.font.a(this.batch, "More Games", 280.0f, this.scrollY + 305.0f);
		this.font.a(1.0f, 1.0f, 1.0f, 1.0f);
		this.batch.b();
		this.backButton.draw(this.batch);
		this.leftButton.draw(this.batch);
		this.centerButton.draw(this.batch);
		this.rightButton.draw(this.batch);
	}

	@Override
	public final void dispose() {
		this.panelRegion = null;
	}
}
