// Stand-in for the engine's Array (stubs/): an ordered list whose size is the field b.
package com.badlogic.gdx.utils;

import java.util.Arrays;

public class Array<T> {
	private Object[] items = new Object[16];
	public int b;

	@SuppressWarnings("unchecked")
	public T a(int index) {
		if (index >= b) throw new IndexOutOfBoundsException("index can't be >= size: " + index + " >= " + b);
		return (T) items[index];
	}

	public void a(T value) {
		if (b == items.length) items = Arrays.copyOf(items, b * 2);
		items[b++] = value;
	}

	@SuppressWarnings("unchecked")
	public T b(int index) {
		T value = a(index);
		System.arraycopy(items, index + 1, items, index, --b - index);
		items[b] = null;
		return value;
	}

	/** Removes the first element equal to value; says whether there was one. */
	public boolean c(T value) {
		for (int i = 0; i < b; i++) {
			if (value == null ? items[i] == null : value.equals(items[i])) {
				b(i);
				return true;
			}
		}
		return false;
	}

	public T c() {
		if (b == 0) throw new IllegalStateException("Array is empty.");
		return a(0);
	}

	public void d() {
		Arrays.fill(items, 0, b, null);
		b = 0;
	}
}
