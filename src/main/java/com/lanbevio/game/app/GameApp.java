/*
 * Runs the game's lifecycle through four overridden methods. a() sets the input handler, loads the
 * core assets, bumps and saves a launch counter, and builds the shared stage, camera and both
 * batches. Each call of b() draws a splash logo until a countdown runs out, then builds the
 * GameWorld once and updates and renders it on every later call. c() asks for the pause overlay
 * only while the world is in state 2, and d() releases the assets and both batches. GameWorld gets
 * this object and reads the batches, stage and camera through the getters.
 */
package com.lanbevio.game.app;

import android.opengl.GLES20;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.h;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.GameSettings;
import com.lanbevio.game.core.GameState;
import com.lanbevio.game.core.GameWorld;
import com.lanbevio.game.core.InputHandler;
import com.lanbevio.game.core.Stage;

public final class GameApp implements c_2 {

	private n logoTexture;
	private ae logoRegion;
	private v logoSprite;

	private h camera;
	private w batch;

	/**
	 * Counts calls of b(); with 75 the logo is drawn on calls 1 to 74, and the world is built on
	 * call 75, where the value first reaches zero and then stays there.
	 */
	int splashCountdown = 75;
	private GameWorld world;

	GameSettings settings;

	private u polygonBatch;
	private Stage stage;

	public AdController adController;

	public GameApp(AdController adController) {
		this.adController = adController;
	}

	@Override
	public final void a() {

		com.badlogic.gdx.g.d.setInputProcessor(new InputHandler());
		com.badlogic.gdx.g.d.setCatchBackKey(true);

		logoTexture = new n(com.badlogic.gdx.g.e.internal("images/stemlogo.jpg"));
		logoTexture.a(p.Linear, p.Linear);
		logoRegion = new ae(logoTexture, 0, 0, 800, 480);
		logoSprite = new v(logoRegion);
		logoSprite.a(com.badlogic.gdx.g.b.getWidth(), com.badlogic.gdx.g.b.getHeight());

		Assets.INSTANCE.loadCore();

		// The count is saved straight away, so it grows by one on every call of a(), even if the
		// splash never finishes.
		settings = GameSettings.instance;
		settings.load();
		settings.launchCount++;
		settings.save();

		stage = new Stage();
		stage.setSize(800, 480);

		camera = new h();
		camera.a(800, 480);

		batch = new w();
		polygonBatch = new u();

	}

	@Override
	public final void b() {

		com.badlogic.gdx.g.b.setTitle("Example Title -- FPS: " + com.badlogic.gdx.g.b.getFramesPerSecond());

		// keep the splash logo up for a number of frames
		if (splashCountdown > 0) {
			splashCountdown--;
		}

		if (splashCountdown == 0) {

			// The null check makes this block run once, so logoTexture is disposed exactly once
			// and the logo branch is never taken again, because the countdown stays at 0.
			if (world == null) {
				world = new GameWorld(this);
				logoTexture.dispose();

				// With launchCount 3, 6, 9… the rating overlay is requested unless already rated; on
				// multiples of 5 the second overlay is requested after it.
				if (!settings.rated && (settings.launchCount % 3) == 0) {
					world.setOverlay(GameWorld.RATE);
				}

				if ((settings.launchCount % 5) == 0) {
					world.setOverlay(GameWorld.MORE_GAMES);
				}
			}
			// The world is updated before it is rendered, using the frame's delta time.
			world.update(com.badlogic.gdx.g.b.getDeltaTime());
			world.render();

		} else {
			com.badlogic.gdx.g.g.glClearColor(0.9f, 0.9f, 0.7f, 1);
			com.badlogic.gdx.g.g.glClear(GLES20.GL_COLOR_BUFFER_BIT);

			batch.a();
			logoSprite.a(batch);
			batch.b();
		}

		// This runs on every call, during the splash as well as after it.
		GameState.update();
	}

	@Override
	public final void d() {

		Assets.INSTANCE.dispose();
		batch.dispose();
		polygonBatch.dispose();
	}

	@Override
	public final void c() {
		// During the splash the world is still null, so nothing is requested; in any state other
		// than 2 the call has no effect either.
		if (world != null && world.state == 2) {
			world.setOverlay(GameWorld.PAUSE);
		}
	}

	public final u getPolygonBatch() {
		return polygonBatch;
	}

	public final w getBatch() {
		return batch;
	}

	public final Stage getStage() {
		return stage;
	}

	public final h getCamera() {
		return camera;
	}
}
