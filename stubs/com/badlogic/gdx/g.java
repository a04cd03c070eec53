// Stand-in for the engine's global access point (stubs/); the Android backend fills the fields.
package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidFiles;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;

public class g {
	public static AndroidApplication a;
	public static AndroidGraphics b;
	public static AndroidInput d;
	public static AndroidFiles e;
	/** The stand-in has no GL; its graphics records the clears. */
	public static AndroidGraphics g;
}
