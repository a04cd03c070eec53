// Stand-in for the engine's Android backend (stubs/): an activity that sets the engine's fields,
// gives the game view, runs the game loop while resumed and hands on the back key when caught.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.badlogic.gdx.c_2;
import com.badlogic.gdx.g;
import com.badlogic.gdx.x;

public class AndroidApplication extends Activity {
	private AndroidGraphics graphics;
	private AndroidInput input;

	public View initializeForView(c_2 listener, AndroidApplicationConfiguration config) {
		input = new AndroidInput();
		graphics = new AndroidGraphics(this, listener, input);
		g.a = this;
		g.b = graphics;
		g.d = input;
		g.e = new AndroidFiles(getAssets());
		g.g = graphics;
		if (config.useWakelock) getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		return graphics.view;
	}

	public x getPreferences(String name) {
		return new x(name);
	}

	public void exit() {
		// Finishes the activity at once, where libGDX posts finish() to the main thread's handler.
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (graphics != null) graphics.resume();
	}

	@Override
	protected void onPause() {
		if (graphics != null) graphics.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (graphics != null) graphics.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key reaches the game through the activity here; libGDX's input takes keys from the
		// view's key listener.
		if (input == null || keyCode == KeyEvent.KEYCODE_BACK && !input.catchBack) return super.onKeyDown(keyCode, event);
		input.key(AndroidInput.KEY_DOWN, keyCode);
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (input == null || keyCode == KeyEvent.KEYCODE_BACK && !input.catchBack) return super.onKeyUp(keyCode, event);
		input.key(AndroidInput.KEY_UP, keyCode);
		return true;
	}
}
