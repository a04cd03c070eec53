// Stand-in for the Spine runtime's AnimationState (stubs/), one track: sets animations, queues
// them by their mix times, loops, and fires each event key to the listeners as time passes.
package com.a.a;

import java.util.ArrayList;
import java.util.List;

public final class o {
	private final t data;
	private final List<q> listeners = new ArrayList<q>();
	private Entry current;
	private float timeScale = 1;

	private static final class Entry {
		final Animation animation;
		final boolean loop;
		float time, lastTime = -1, delay;
		Entry next;

		Entry(Animation animation, boolean loop) {
			this.animation = animation;
			this.loop = loop;
		}
	}

	public o(t data) {
		this.data = data;
	}

	/** Plays the animation now, in place of the current one and the queue. */
	public void a(String name, boolean loop) {
		current = new Entry(data.data.animation(name), loop);
	}

	/**
	 * Queues the animation: it starts delay seconds after the one before it started or, for a delay
	 * of 0 or less, when that one ends less their mix time. With nothing playing it starts now.
	 */
	public void a(String name, float delay) {
		Entry entry = new Entry(data.data.animation(name), false);
		if (current == null) {
			current = entry;
			return;
		}
		Entry last = current;
		while (last.next != null)
			last = last.next;
		last.next = entry;
		entry.delay = delay > 0 ? delay : delay + last.animation.duration - data.mix(last.animation.name, name);
	}

	public void a() {
		current = null;
	}

	public void b(float timeScale) {
		this.timeScale = timeScale;
	}

	public void a(q listener) {
		listeners.add(listener);
	}

	public void a(float delta) {
		if (current == null) return;
		current.time += delta * timeScale;
		fire(current);
		Entry next = current.next;
		if (next != null && current.time >= next.delay) {
			next.time = current.time - next.delay;
			current = next;
			fire(current);
		}
	}

	/** Fires the event keys passed since the entry's last update, in every loop passed. */
	private void fire(Entry entry) {
		float from = entry.lastTime, to = entry.time, duration = entry.animation.duration;
		entry.lastTime = to;
		for (Animation.Key key : entry.animation.events) {
			if (!entry.loop || duration <= 0) {
				if (from < key.time && key.time <= to) fireEvent(key.event);
				continue;
			}
			for (float start = duration * (float) Math.floor(Math.max(from, 0) / duration); start <= to; start += duration)
				if (from < start + key.time && start + key.time <= to) fireEvent(key.event);
		}
	}

	private void fireEvent(y event) {
		for (q listener : new ArrayList<q>(listeners))
			listener.a(new x(event));
	}

	/** Applies the current animation to the skeleton. */
	public void a(ab skeleton) {
		skeleton.animation = current == null ? null : current.animation.name;
	}
}
