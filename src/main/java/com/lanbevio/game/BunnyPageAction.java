package com.lanbevio.game;

/**
 * Opens the store page of the other game bunny.
 */
final class BunnyPageAction extends OpenPageAction {
    BunnyPageAction(MainActivity activity) {
        super(activity, STORE_PAGE + "com.lanbevio.bunny");
    }
}
