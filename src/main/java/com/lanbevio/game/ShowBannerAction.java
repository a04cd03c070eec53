package com.lanbevio.game;

import android.view.View;

final class ShowBannerAction implements Runnable {
    final MainActivity activity;

    ShowBannerAction(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        // The banner is made visible first, and every show builds and sends a fresh request.
        this.activity.bannerView.setVisibility(View.VISIBLE);
        com.google.android.gms.ads.AdRequest adRequest = (new com.google.android.gms.ads.AdRequest.Builder()).a();
        this.activity.bannerView.a(adRequest);
    }
}
