package com.lanbevio.game;

import com.google.android.gms.ads.AdRequest;

final class InitAdsAction implements Runnable {
    final MainActivity activity;

    InitAdsAction(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // The banner's first request; it stays hidden until showBanner.
        this.activity.bannerView.a(new AdRequest.Builder().a());
    }
}
