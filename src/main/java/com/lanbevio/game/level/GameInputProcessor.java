/*
 * Turns touch and key events into jumps for a LevelScreen; every handler returns false and works
 * only through the screen's touchPoint, camera, contacts and jump().
 */
package com.lanbevio.game.level;

import android.view.KeyEvent;

import com.badlogic.gdx.r;

final class GameInputProcessor implements r {
	final LevelScreen screen;

	GameInputProcessor(final LevelScreen levelScreen) {
		this.screen = levelScreen;
	}

	@Override
	public final boolean b(final int x, final int y, final int pointer, final int button) {
		// While the game is busy the touch is ignored and touchPoint keeps its last value.
		if (!this.screen.game.isBusy()) {
			this.screen.touchPoint.a(x, y, 0.0f);
			this.screen.camera.a(this.screen.touchPoint);
		}
		return false;
	}

	@Override
	public final boolean a(final int x, final int y, final int pointer) {
		return false;
	}

	/**
	 * Whichever side of x 600 the touch lands on, a jump happens only when the game is not busy
	 * and contacts.isHit() is false.
	 */
	@Override
	public final boolean a(final int x, final int y, final int pointer, final int button) {
		if (!this.screen.game.isBusy()) {
			this.screen.touchPoint.a(x, y, 0.0f);
			this.screen.camera.a(this.screen.touchPoint);
			if (this.screen.touchPoint.a > 600.0f) {
				if (!this.screen.contacts.isHit()) {
					this.screen.jump();
				}
			} else if (!this.screen.contacts.isHit()) {
				this.screen.jump();
			}
		}
		return false;
	}

	@Override
	public final boolean b(final int keycode) {
		return false;
	}

	@Override
	public final boolean a(final char character) {
		return false;
	}

	@Override
	public final boolean a(final int keycode) {
		// The key path checks only contacts.isHit() and the Z keycode, not isBusy(), so a Z press
		// can call jump() while touches are being ignored.
		if (!this.screen.contacts.isHit() && keycode == KeyEvent.KEYCODE_Z) {
			this.screen.jump();
		}
		return false;
	}
}
