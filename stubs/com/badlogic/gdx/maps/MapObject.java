// Stand-in for the engine's MapObject (stubs/).
package com.badlogic.gdx.maps;

public class MapObject {
}
