// Stand-in for the engine's Android graphics (stubs/): the game view, and the game loop on the
// main looper, a frame every 16 ms: create on the first frame, render on each, pause when the
// activity pauses, dispose when it is destroyed. There is no GL; a clear is recorded in the frame.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.graphics.g2d.w;

public final class AndroidGraphics implements Runnable {
	final View view;
	private final Activity activity;
	private final c_2 listener;
	private final AndroidInput input;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean created, running;
	private long lastFrame, fpsStart;
	private int frames, fps;
	private float delta;
	private float[] clearColor = new float[3];

	AndroidGraphics(Activity activity, c_2 listener, AndroidInput input) {
		this.activity = activity;
		this.listener = listener;
		this.input = input;
		view = new View(activity);
		view.setOnTouchListener(input);
	}

	void resume() {
		if (running) return;
		running = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(this, 16);
	}

	void pause() {
		if (!running) return;
		running = false;
		handler.removeCallbacks(this);
		if (created) listener.c();
	}

	void destroy() {
		pause();
		if (created) listener.d();
		created = false;
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		delta = (now - lastFrame) / 1000f;
		lastFrame = now;
		w.frame.clear();
		input.processEvents();
		if (!created) {
			created = true;
			fpsStart = now;
			listener.a();
		}
		listener.b();
		frames++;
		if (now - fpsStart >= 1000) {
			fps = frames;
			frames = 0;
			fpsStart = now;
		}
		if (running) handler.postDelayed(this, 16);
	}

	public int getWidth() {
		return view.getWidth();
	}

	public int getHeight() {
		return view.getHeight();
	}

	public float getDeltaTime() {
		return delta;
	}

	public int getFramesPerSecond() {
		return fps;
	}

	public void setTitle(String title) {
		activity.setTitle(title);
	}

	public void glClearColor(float r, float g, float b, float a) {
		clearColor = new float[] { r, g, b };
	}

	public void glClear(int mask) {
		w.frame.add(String.format("clear %.1f,%.1f,%.1f", clearColor[0], clearColor[1], clearColor[2]));
	}
}
