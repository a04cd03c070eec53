// Stand-in for the engine's InputMultiplexer (stubs/): hands each event to its processors in
// order until one handles it.
package com.badlogic.gdx;

import java.util.ArrayList;
import java.util.List;

public final class InputMultiplexer implements r {
	private final List<r> processors = new ArrayList<r>();

	public void a(r processor) {
		processors.add(processor);
	}

	@Override
	public boolean a(int keycode) {
		// Iterates the live list, so adding a processor while an event is being handed on can
		// throw ConcurrentModificationException, unlike the engine, which walks a snapshot.
		for (r processor : processors)
			if (processor.a(keycode)) return true;
		return false;
	}

	@Override
	public boolean b(int keycode) {
		for (r processor : processors)
			if (processor.b(keycode)) return true;
		return false;
	}

	@Override
	public boolean a(char character) {
		for (r processor : processors)
			if (processor.a(character)) return true;
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer, int button) {
		for (r processor : processors)
			if (processor.a(x, y, pointer, button)) return true;
		return false;
	}

	@Override
	public boolean b(int x, int y, int pointer, int button) {
		for (r processor : processors)
			if (processor.b(x, y, pointer, button)) return true;
		return false;
	}

	@Override
	public boolean a(int x, int y, int pointer) {
		for (r processor : processors)
			if (processor.a(x, y, pointer)) return true;
		return false;
	}
}
