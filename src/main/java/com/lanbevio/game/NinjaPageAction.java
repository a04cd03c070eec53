package com.lanbevio.game;

/**
 * Opens the store page of the other game ninja.
 */
final class NinjaPageAction extends OpenPageAction {
    NinjaPageAction(MainActivity activity) {
        super(activity, STORE_PAGE + "com.lanbevio.ninja");
    }
}
