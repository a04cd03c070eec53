package com.lanbevio.game;

final class LoadInterstitialAction implements Runnable {
    final MainActivity activity;

    LoadInterstitialAction(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // A new request is built on every call; none is reused.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().a();
        activity.interstitialAd.a(adRequest);
    }
}
