// Stand-in for the engine's PolygonSpriteBatch (stubs/): records like the sprite batch.
package com.badlogic.gdx.graphics.g2d;

public final class u extends w {
}
