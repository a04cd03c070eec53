package com.lanbevio.game;

import android.content.Intent;
import android.net.Uri;

/**
 * Opens a web or store page in whatever app handles it.
 */
class OpenPageAction implements Runnable {
    static final String STORE_PAGE = "market://details?id=";
    final MainActivity activity;
    private final String page;

    OpenPageAction(MainActivity activity, String page) {
        this.activity = activity;
        this.page = page;
    }

    public final void run() {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.page)));
    }
}
