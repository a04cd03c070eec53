// Stand-in for the engine's AndroidApplicationConfiguration (stubs/).
package com.badlogic.gdx.backends.android;

public final class AndroidApplicationConfiguration {
	public boolean useWakelock;
	public boolean hideStatusBar;
	public boolean useImmersiveMode;
}
