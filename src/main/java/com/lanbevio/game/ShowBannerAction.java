/*
 * Posted to the UI thread by showBanner. It makes the banner visible, then builds a new AdRequest
 * and passes it to the banner view, so every call sends a fresh request.
 */
package com.lanbevio.game;

import android.view.View;

import com.google.android.gms.ads.AdRequest;

final class ShowBannerAction implements Runnable {
    final MainActivity activity;

    ShowBannerAction(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        this.activity.bannerView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().a();
        this.activity.bannerView.a(adRequest);
    }
}
