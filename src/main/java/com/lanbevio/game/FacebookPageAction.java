package com.lanbevio.game;

/**
 * Opens the game's Facebook page.
 */
final class FacebookPageAction extends OpenPageAction {
    FacebookPageAction(MainActivity activity) {
        super(activity, "https://www.facebook.com/lanbevio");
    }
}
