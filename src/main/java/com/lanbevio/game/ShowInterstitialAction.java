/*
 * Posted to the UI thread by showInterstitial. It calls interstitialAd.b() when interstitialAd.a()
 * is true; otherwise it sets the pending flag that showPendingInterstitial later consumes.
 */
package com.lanbevio.game;

final class ShowInterstitialAction implements Runnable {
    final MainActivity activity;

    ShowInterstitialAction(MainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if(this.activity.interstitialAd.a()) {
            this.activity.interstitialAd.b();
        } else {
            this.activity.interstitialPending = true;
        }

    }
}
