// Stand-in for the engine's Android input (stubs/): touches and keys are queued as they come and
// handed to the input processor at the start of the next frame.
package com.badlogic.gdx.backends.android;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.r;

import java.util.ArrayList;
import java.util.List;

public final class AndroidInput implements View.OnTouchListener {
	static final int TOUCH_DOWN = 0, TOUCH_UP = 1, TOUCH_DRAGGED = 2, KEY_DOWN = 3, KEY_UP = 4;
	private final List<int[]> events = new ArrayList<int[]>();
	private final boolean[] touched = new boolean[10];
	private final int[] x = new int[10], y = new int[10];
	private boolean justTouched;
	boolean catchBack;
	private r processor;

	public void setInputProcessor(r processor) {
		this.processor = processor;
	}

	public void setCatchBackKey(boolean catchBack) {
		this.catchBack = catchBack;
	}

	public boolean isTouched() {
		for (boolean down : touched)
			if (down) return true;
		return false;
	}

	public boolean isTouched(int pointer) {
		return touched[pointer];
	}

	/** Whether a touch went down since the last frame. */
	public boolean justTouched() {
		return justTouched;
	}

	public int getX() {
		return x[0];
	}

	public int getY() {
		return y[0];
	}

	public int getX(int pointer) {
		return x[pointer];
	}

	public int getY(int pointer) {
		return y[pointer];
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getActionMasked();
		if (action == MotionEvent.ACTION_MOVE) {
			for (int i = 0; i < event.getPointerCount(); i++)
				touch(TOUCH_DRAGGED, event, i);
		} else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
			touch(TOUCH_DOWN, event, event.getActionIndex());
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_CANCEL) {
			touch(TOUCH_UP, event, event.getActionIndex());
		}
		return true;
	}

	private void touch(int type, MotionEvent event, int index) {
		int pointer = event.getPointerId(index);
		if (pointer < touched.length) events.add(new int[] { type, (int) event.getX(index), (int) event.getY(index), pointer });
	}

	void key(int type, int keycode) {
		events.add(new int[] { type, keycode });
	}

	void processEvents() {
		justTouched = false;
		List<int[]> batch = new ArrayList<int[]>(events);
		events.clear();
		for (int[] event : batch) {
			int type = event[0];
			if (type == KEY_DOWN || type == KEY_UP) {
				// Only key down and up reach the processor; libGDX also sends keyTyped for keys
				// that give a character, which this stub never does.
				if (processor != null && type == KEY_DOWN) processor.a(event[1]);
				if (processor != null && type == KEY_UP) processor.b(event[1]);
				continue;
			}
			int pointer = event[3];
			x[pointer] = event[1];
			y[pointer] = event[2];
			if (type == TOUCH_DOWN) {
				touched[pointer] = true;
				justTouched = true;
				if (processor != null) processor.a(event[1], event[2], pointer, 0);
			} else if (type == TOUCH_UP) {
				touched[pointer] = false;
				if (processor != null) processor.b(event[1], event[2], pointer, 0);
			} else if (processor != null) {
				processor.a(event[1], event[2], pointer);
			}
		}
	}
}
