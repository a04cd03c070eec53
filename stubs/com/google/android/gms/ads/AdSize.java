// Stand-in for AdMob's AdSize (stubs/): g is the banner size that the game asks for.
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize g = new AdSize();
}
