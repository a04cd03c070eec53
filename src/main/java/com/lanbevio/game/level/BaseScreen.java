package com.lanbevio.game.level;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.graphics.h;
import com.lanbevio.game.app.GameApp;
import com.lanbevio.game.core.GameWorld;
import com.lanbevio.game.core.Stage;

/**
 * Every screen shares the batch, stage, camera and polygon batch held by the game's app. In
 * subclasses render() handles input and state, and show() draws.
 */
public abstract class BaseScreen {
	protected GameWorld game;
	protected GameApp resources;
	protected w batch;
	protected Stage viewport;
	protected h camera;
	protected u polygonBatch;

	protected BaseScreen(final GameWorld game) {
		this.game = game;
		this.resources = game.getApp();
		this.batch = this.resources.getBatch();
		this.viewport = this.resources.getStage();
		this.camera = this.resources.getCamera();
		this.polygonBatch = this.resources.getPolygonBatch();
	}

	public abstract void show();

	public abstract void render(float delta);

	public abstract void dispose();
}
