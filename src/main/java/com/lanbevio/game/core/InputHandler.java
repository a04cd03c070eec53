package com.lanbevio.game.core;

import com.badlogic.gdx.r;

/**
 * Feeds GameState: touches set its position, Back its backPressed and Menu its
 * pausePressed. Every handler returns false, so other processors see the events too.
 */
public final class InputHandler implements r {
	private static final int BACK = 4, MENU = 82;

	@Override
	public boolean a(int keycode) {
		if (keycode == BACK) GameState.backPressed = true;
		if (keycode == MENU) GameState.pausePressed = true;
		return false;
	}

	@Override
	public boolean b(int keycode) {
		return false;
	}

	@Override
	public boolean a(char character) {
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer, int button) {
		return a(x, y, pointer);
	}

	@Override
	public boolean b(int x, int y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer) {
		GameState.touchX = x;
		GameState.touchY = y;
		return false;
	}
}
