package com.lanbevio.game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.graphics.g2d.w;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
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

	private static final List<GameDriver> open = new ArrayList<GameDriver>();

	public GameDriver() {
		w.frame.clear();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		open.add(this);
	}

	public View gameView() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
	}

	/** The sounds played since the caller last cleared this list. */
	public final List<String> sounds = new ArrayList<String>();

	/** Runs the game loop for that long, a 16 ms frame at a time. */
	public void waitSeconds(double seconds) {
		for (long left = Math.round(seconds * 1000); left > 0; left -= 16) {
			ShadowLooper.idleMainLooper(Math.min(16, left), TimeUnit.MILLISECONDS);
			for (String line : w.frame)
				if (line.startsWith("sound ")) sounds.add(line.substring(6));
		}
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

	/** Presses and releases the Android key of that code. */
	public void key(int code) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		waitSeconds(0.05);
	}

	public void back() {
		key(KeyEvent.KEYCODE_BACK);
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

	/** Runs frames until the frame shows a line starting with that text; says whether it did. */
	public boolean waitFor(String start, double seconds) {
		for (; seconds > 0; seconds -= 0.016) {
			if (shows(start)) return true;
			waitSeconds(0.016);
		}
		return shows(start);
	}

	/** The world x, in pixels, of the first thing drawn as that text, in a level (-1 if none). */
	public float levelX(String start) {
		float cameraLeft = Float.NaN, x = -1;
		for (String line : w.frame) {
			if (line.startsWith("map ")) cameraLeft = -number(line);
			if (line.startsWith(start) && x < 0) x = number(line);
		}
		return x < 0 ? -1 : cameraLeft + x;
	}

	private static float number(String line) {
		String at = line.substring(line.lastIndexOf(" at ") + 4);
		return Float.parseFloat(at.substring(0, at.indexOf(',')));
	}

	/** Runs frames until the hero is at x (pixels) or further, then taps the screen. */
	public void tapWhenHeroAt(float x) {
		for (int frame = 0; frame < 1000 && levelX("skeleton chicken") < x; frame++)
			waitSeconds(0.016);
		tap(400, 240);
	}

	/** Ends the activity, as the system does when it leaves. */
	public void close() {
		if (open.remove(this)) controller.pause().stop().destroy();
	}

	/** Closes every game still open, so that no game loop runs into the next test. */
	public static void closeAll() {
		for (GameDriver game : new ArrayList<GameDriver>(open))
			game.close();
	}

	/** The game's saved settings. */
	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("stemchicken.prefs", 0);
	}

	/** The page the game opened since the last call, or null. */
	public String openedPage() {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getDataString();
	}

}
