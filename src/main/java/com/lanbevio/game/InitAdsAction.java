package com.lanbevio.game;

final class InitAdsAction implements Runnable {
    final MainActivity activity;

    InitAdsAction(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // The banner's first request; it stays hidden until showBanner.
        this.activity.bannerView.a(new com.google.android.gms.ads.AdRequest.Builder().a());
    }
}
