/*
 * Posted to the UI thread by hideBanner; it hides the banner view and sends no new ad request.
 */
package com.lanbevio.game;

import android.view.View;

final class HideBannerAction implements Runnable {
    final MainActivity activity;

    HideBannerAction(MainActivity activity) {
       this.activity = activity;
    }

    public final void run() {
        this.activity.bannerView.setVisibility(View.INVISIBLE);
    }
}
