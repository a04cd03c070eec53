// Stand-in for the engine's TmxMapLoader.Parameters (stubs/); the stand-in loader takes none.
package com.badlogic.gdx.d.b;

public final class k {
}
