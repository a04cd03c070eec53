package com.lanbevio.game.core;

/**
 * Input state shared by the screens. The flags last one frame: GameApp calls update() at the end
 * of each frame.
 */
public final class GameState {
	public static boolean backPressed;
	public static boolean pausePressed;
	/** The last touch, in screen pixels (y down). */
	public static int touchX, touchY;

	private GameState() {
	}

	public static boolean isBackPressed() {
		return backPressed;
	}

	/** Takes that pointer's position while it is down. */
	public static void poll(int pointer) {
		if (com.badlogic.gdx.g.d.isTouched(pointer)) {
			touchX = com.badlogic.gdx.g.d.getX(pointer);
			touchY = com.badlogic.gdx.g.d.getY(pointer);
		}
	}

	public static void update() {
		backPressed = false;
		pausePressed = false;
	}
}
