package com.lanbevio.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.graphics.g2d.w;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Launches MainActivity under Robolectric and plays a person's steps on it: touches in screen
 * pixels (y down), keys, waits and the activity's pause and resume. The game loop runs on the main
 * looper, a frame every 16 ms of looper time.
 */
public final class GameDriver {
	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;

	public GameDriver() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	public View gameView() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	public void waitSeconds(double seconds) {
		ShadowLooper.idleMainLooper(Math.round(seconds * 1000), java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		gameView().dispatchTouchEvent(event);
		event.recycle();
	}

	public void hold(float x, float y, double seconds) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitSeconds(seconds);
		touch(MotionEvent.ACTION_UP, x, y);
		waitSeconds(0.05);
	}

	public void tap(float x, float y) {
		hold(x, y, 0.05);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		waitSeconds(0.05);
		for (int step = 1; step <= 10; step++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * step / 10, y1 + (y2 - y1) * step / 10);
			waitSeconds(0.02);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		waitSeconds(0.05);
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		waitSeconds(0.05);
	}

	public void pause() {
		controller.pause();
	}

	public void resume() {
		controller.resume();
		waitSeconds(0.05);
	}

	/** What the last frame drew, one line a draw or sound. */
	public List<String> frame() {
		return new ArrayList<String>(w.frame);
	}

	/** Whether the last frame drew a line starting with that text. */
	public boolean shows(String start) {
		for (String line : w.frame)
			if (line.startsWith(start)) return true;
		return false;
	}

	/** The page the game opened since the last call, or null. */
	public String openedPage() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

}
