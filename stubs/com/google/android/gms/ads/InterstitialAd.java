// Stand-in for AdMob's InterstitialAd (stubs/): a request loads it on the main looper's next turn;
// once loaded it can be shown, once. No network, no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
	private boolean loaded;
	public int shows;

	public InterstitialAd(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> loaded = true);
	}

	public boolean a() {
		return loaded;
	}

	public void b() {
		if (!loaded) return;
		loaded = false;
		shows++;
	}
}
