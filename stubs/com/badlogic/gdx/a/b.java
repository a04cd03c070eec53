// Stand-in for an engine asset interface (stubs/) that Assets names and calls nothing of.
package com.badlogic.gdx.a;

public interface b {
}
