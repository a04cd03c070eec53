// Stand-in for AdMob's AdRequest (stubs/): an ad request; no network.
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest a() {
			return new AdRequest();
		}
	}
}
