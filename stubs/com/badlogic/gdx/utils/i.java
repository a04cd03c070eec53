// Stand-in (stubs/): the engine's obfuscated name for Disposable.
package com.badlogic.gdx.utils;

public interface i extends Disposable {
}
