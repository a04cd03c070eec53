/*
 * Shows a scrollable map of 24 level nests in a 1600 by 960 world. The constructor keeps or starts
 * the background music and begins loading the map; render then returns early each frame until the
 * asset manager reports done, builds all map state in one pass, and from then on handles drag
 * scrolling, the back button and level presses. show reads the same loaded flag, drawing the
 * loading image before it is set and the map, stars, nest animation and windmill after. dispose
 * drops the animation objects, frees the loading image and unloads the map.
 */
package com.lanbevio.game.level;

import com.a.a.ab;
import com.a.a.o;
import com.a.a.t;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.k;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioManager;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.GameState;
import com.lanbevio.game.core.GameWorld;

public final class LevelSelectScreen extends BaseScreen {
	private Button[] levelButtons;
	private ae[] starRegions;
	private Button backButton;
	ae backgroundRegion;
	ae foregroundRegion;
	e mapFont;
	private com.a.a.ae skeletonRenderer;
	private ab nestSkeleton;
	private t stateData;
	private o animationState;
	/**
	 * Nest coordinates counted down from a 480 top edge: buttons and stars use 480 minus e, the
	 * nest animation 470 minus e. Index i is level i.
	 */
	j[] nestPositions;
	k dragVector;
	k touchPoint;
	/**
	 * Viewport position captured on the first touched frame of a drag; each later frame adds the
	 * scaled drag to this base rather than to the moving position.
	 */
	float scrollOffset;
	boolean dragging;
	int cursor;
	int hoveredIndex = 0;
	int rotation;
	boolean started;
	boolean paused = false;
	boolean firstFrame = true;
	GameSettings settings = GameSettings.instance;
	boolean leaving = false;
	/**
	 * The fixed y used while dragging and, plus 10, for the back button.
	 */
	int cameraY = 28;
	boolean loaded = false;
	boolean ready = false;
	float offsetX = 10.0f;
	float offsetY = 10.0f;
	int maxReached = 0;
	private n loadingImage = new n(g.e.internal("images/loading.jpg"));
	e titleFont;

	public LevelSelectScreen(final GameWorld game) {
		super(game);
		this.loadingImage.a(p.Linear, p.Linear);
		this.titleFont = Assets.INSTANCE.fonts.largeFont;
		// Music already playing from an earlier screen is kept rather than restarted.
		if (!AudioManager.instance.getMusic().isPlaying()) {
			AudioManager.instance.setMusic(Assets.INSTANCE.music.backgroundMusic);
		}
		Assets.INSTANCE.loadMap();
	}

	@Override
	public final void render(final float delta) {
		// Finish setting up the map once its assets have finished loading
		if (!this.loaded) {
			// Until loading ends, render does nothing and show keeps drawing the loading image.
			if (!Assets.INSTANCE.getAssetManager().a()) {
				return;
			}
			Assets.INSTANCE.initMap();
			this.loaded = true;
			this.viewport.setWorldSize(1600.0f, 960.0f);
			this.dragVector = new k();
			this.touchPoint = new k();
			this.mapFont = Assets.INSTANCE.fonts.smallFont;
			this.backgroundRegion = Assets.INSTANCE.map1;
			this.foregroundRegion = Assets.INSTANCE.map2;
			this.started = false;
			this.cursor = 0;
			this.maxReached = this.settings.maxLevel;
			this.starRegions = new ae[24];
			this.nestPositions = new j[24];
			this.nestPositions[0] = new j(95.0f, 306.0f);
			this.nestPositions[1] = new j(269.0f, 262.0f);
			this.nestPositions[2] = new j(255.0f, 170.0f);
			this.nestPositions[3] = new j(135.0f, 110.0f);
			this.nestPositions[4] = new j(170.0f, 35.0f);
			this.nestPositions[5] = new j(338.0f, 17.0f);
			this.nestPositions[6] = new j(500.0f, 25.0f);
			this.nestPositions[7] = new j(642.0f, 95.0f);
			this.nestPositions[8] = new j(638.0f, 182.0f);
			this.nestPositions[9] = new j(600.0f, 262.0f);
			this.nestPositions[10] = new j(712.0f, 348.0f);
			this.nestPositions[11] = new j(907.0f, 349.0f);
			this.nestPositions[12] = new j(998.0f, 262.0f);
			this.nestPositions[13] = new j(887.0f, 136.0f);
			this.nestPositions[14] = new j(954.0f, 45.0f);
			this.nestPositions[15] = new j(1131.0f, 29.0f);
			this.nestPositions[16] = new j(1315.0f, 50.0f);
			this.nestPositions[17] = new j(1439.0f, 93.0f);
			this.nestPositions[18] = new j(1476.0f, 179.0f);
			this.nestPositions[19] = new j(1405.0f, 229.0f);
			this.nestPositions[20] = new j(1270.0f, 285.0f);
			this.nestPositions[21] = new j(1169.0f, 380.0f);
			this.nestPositions[22] = new j(1331.0f, 446.0f);
			this.nestPositions[23] = new j(1548.0f, 425.0f);
			this.backButton = new Button(Assets.INSTANCE.backOff, Assets.INSTANCE.backOn, 100.0f, -100.0f, 70.0f, 70.0f, this.camera);
			this.levelButtons = new Button[24];
			for (int i = 0; i < this.levelButtons.length; ++i) {
				// Levels 0 to maxLevel get the normal images; with maxLevel 3, four buttons are
				// open and the other twenty use lockedLevelOff for both states.
				if (i <= this.settings.maxLevel) {
					this.levelButtons[i] = new Button(Assets.INSTANCE.levelOff, Assets.INSTANCE.levelOn, -500.0f, -500.0f, 60.0f, 60.0f, this.viewport);
				} else {
					this.levelButtons[i] = new Button(Assets.INSTANCE.lockedLevelOff, Assets.INSTANCE.lockedLevelOff, -500.0f, -500.0f, 60.0f, 60.0f, this.viewport);
				}
				this.levelButtons[i].setOffset(-5.0f);
				if (i >= 9) {
					this.levelButtons[i].setOffset(-12.0f);
				}
			}
			// Scores 1 to 3 pick a star image; 0 or any other value leaves the slot null, so no
			// star is drawn.
			for (int i = 0; i < this.settings.levelScores.length; ++i) {
				if (this.settings.levelScores[i] == 0) {
					this.starRegions[i] = null;
				}
				if (this.settings.levelScores[i] == 1) {
					this.starRegions[i] = Assets.INSTANCE.oneStarLevel;
				}
				if (this.settings.levelScores[i] == 2) {
					this.starRegions[i] = Assets.INSTANCE.twoStarLevel;
				}
				if (this.settings.levelScores[i] == 3) {
					this.starRegions[i] = Assets.INSTANCE.threeStarLevel;
				}
			}
			this.skeletonRenderer = new com.a.a.ae();
			this.nestSkeleton = new ab(Assets.INSTANCE.chickenAnimation);
			// The skeleton is parked off-screen at -400 until render places it on the nest.
			this.nestSkeleton.a(-400.0f);
			this.nestSkeleton.b(-400.0f);
			this.nestSkeleton.a();
			this.stateData = new t(Assets.INSTANCE.chickenAnimation);
			this.animationState = new o(this.stateData);
			this.nestSkeleton.a(Assets.INSTANCE.chickenAnimation.a().c());
			this.animationState.a("nest", true);
			this.nestSkeleton.a(false);
			// maxLevel indexes 24-slot arrays here and below, so it must stay within 0 to 23.
			this.viewport.moveTo(this.nestPositions[this.settings.maxLevel].d, 0.0f);
			// This first loaded frame ends here, so input is read from the next frame on.
			this.viewport.a();
			return;
		}
		if (g.d.justTouched()) {
			this.touchPoint.a(GameState.touchX, GameState.touchY, 0.0f);
			this.dragging = true;
			this.firstFrame = false;
		}
		if (g.d.isTouched()) {
			// Only the x of dragVector is used: start x minus current x, then scaled by 800 over
			// screen width. Starting at 500 and moving to 400 on a 1600-wide screen gives 100
			// times 0.5, so the view moves to scrollOffset plus 50.
			this.dragVector.a(this.touchPoint.a - GameState.touchX, GameState.touchY, 0.0f);
			if (this.dragging) {
				this.scrollOffset = this.viewport.a.a;
			}
			this.dragging = false;
			this.viewport.moveTo(this.scrollOffset + this.dragVector.a * (800.0f / g.b.getWidth()), this.cameraY);
			this.viewport.a();
		}
		if (this.backButton.wasPressed() || GameState.backPressed) {
			this.backButton.consume();
			this.started = true;
			// leaving limits this to the first press.
			if (!this.leaving) {
				if (this.started) {
					this.game.setScreen(GameWorld.START_SCREEN);
				} else {
					this.game.setScreen(GameWorld.LEVEL);
				}
				this.game.setOverlay(7952612);
				this.leaving = true;
			}
		}
		// The index goes through the static LevelScreen.levelBase before the PLAY_LEVEL overlay is
		// asked for; if several report pressed in one frame, the highest index is kept.
		for (int i = 0; i < this.levelButtons.length; ++i) {
			if (this.levelButtons[i].wasPressed()) {
				LevelScreen.levelBase = i;
				this.game.setOverlay(GameWorld.PLAY_LEVEL);
				this.levelButtons[i].consume();
			}
		}
		this.backButton.update();
		if (this.nestSkeleton != null) {
			this.animationState.a(delta);
			this.animationState.a(this.nestSkeleton);
			// The nest follows the highest unlocked level; for level 0 it sits at 95, 164, ten
			// below that level's button at 95, 174.
			this.nestSkeleton.a(this.nestPositions[this.settings.maxLevel].d);
			this.nestSkeleton.b(470.0f - this.nestPositions[this.settings.maxLevel].e);
			this.nestSkeleton.a();
		}
		this.backButton.setPosition(40.0f, this.cameraY + 10);
		for (int i = 0; i < this.levelButtons.length; ++i) {
			// Positions are set every frame from nestPositions, so moving a nest needs only its
			// entry changed.
			this.levelButtons[i].setPosition(this.nestPositions[i].d, 480.0f - this.nestPositions[i].e);
		}
		// Locked buttons are drawn in show but never get update().
		for (int i = 0; i < this.settings.maxLevel + 1; ++i) {
			this.levelButtons[i].update();
		}
	}

	/**
	 * Map halves, level buttons, stars, nest animation and windmill all use the scrolling
	 * viewport. The back button follows last.
	 */
	@Override
	public final void show() {
		this.batch.a(this.viewport.f);
		if (this.loaded) {
			this.batch.a();
			this.batch.a(this.backgroundRegion, 0.0f, 0.0f, 800.0f, 480.0f);
			this.batch.a(this.foregroundRegion, 800.0f, 0.0f, 800.0f, 480.0f);
			this.batch.b();
			for (int i = 0; i < this.levelButtons.length; ++i) {
				this.levelButtons[i].draw(this.batch);
			}
			this.batch.a();
			// Stars appear only for unlocked levels, as a 60 square centred on the nest: level 0's
			// star starts at 65, 144.
			for (int i = 0; i < this.settings.maxLevel + 1; ++i) {
				if (this.starRegions[i] != null) {
					this.batch.a(this.starRegions[i], this.nestPositions[i].d - 30.0f, 480.0f - this.nestPositions[i].e - 30.0f, 60.0f, 60.0f);
				}
			}
			this.batch.b();
			this.polygonBatch.a(this.viewport.f);
			this.polygonBatch.a();
			this.skeletonRenderer.a(this.polygonBatch, this.nestSkeleton);
			this.polygonBatch.b();
			this.batch.a();
			// Decremented once per drawn map frame and passed as the leaf's last argument.
			--this.rotation;
			this.batch.a(Assets.INSTANCE.windmillLeaf, 660.0f, 200.0f, 140.0f, 140.0f, 280.0f, 280.0f, 1.0f, 1.0f, this.rotation);
			this.batch.b();
			// The back button was built against camera, not the scrolling viewport, so it is
			// drawn with the camera's matrix.
			this.batch.a(this.camera.f);
			this.backButton.draw(this.batch);
			return;
		}
		this.batch.a(this.camera.f);
		this.batch.a();
		this.batch.a(this.loadingImage);
		this.batch.b();
	}

	@Override
	public final void dispose() {
		// The animation objects are only dropped here; the loading image is freed and the map
		// assets are unloaded through Assets.
		this.nestSkeleton = null;
		this.skeletonRenderer = null;
		this.animationState = null;
		this.stateData = null;
		this.loadingImage.dispose();
		Assets.INSTANCE.unloadMap();
	}
}
