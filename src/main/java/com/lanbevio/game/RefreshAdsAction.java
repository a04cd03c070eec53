package com.lanbevio.game;

/**
 * Opens this game's store page, for rating it.
 */
final class RefreshAdsAction extends OpenPageAction {
    RefreshAdsAction(MainActivity player) {
        super(player, STORE_PAGE + player.getPackageName());
    }
}
