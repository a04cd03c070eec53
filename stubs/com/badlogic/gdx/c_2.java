// Stand-in for the engine's application listener (stubs/): create, render, pause, dispose.
package com.badlogic.gdx;

public interface c_2 {
	void a();

	void b();

	void c();

	void d();
}
