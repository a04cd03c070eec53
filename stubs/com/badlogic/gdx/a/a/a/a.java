// Stand-in for the engine's InternalFileHandleResolver (stubs/).
package com.badlogic.gdx.a.a.a;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.g;

public final class a {
	public FileHandle a(String path) {
		return g.e.internal(path);
	}
}
