/*
 * Posted to the UI thread by loadInterstitial; each run builds a fresh AdRequest and hands it to
 * the activity's interstitial ad.
 */
package com.lanbevio.game;

import com.google.android.gms.ads.AdRequest;

final class LoadInterstitialAction implements Runnable {
    final MainActivity activity;

    LoadInterstitialAction(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        AdRequest adRequest = new AdRequest.Builder().a();
        activity.interstitialAd.a(adRequest);
    }
}
