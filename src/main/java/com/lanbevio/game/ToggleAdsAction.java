package com.lanbevio.game;

/**
 * Opens the game's Facebook page.
 */
final class ToggleAdsAction extends OpenPageAction {
    ToggleAdsAction(MainActivity player) {
        super(player, "https://www.facebook.com/lanbevio");
    }
}
