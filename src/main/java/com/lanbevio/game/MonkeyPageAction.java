package com.lanbevio.game;

/**
 * Opens the store page of the other game monkey.
 */
final class MonkeyPageAction extends OpenPageAction {
    MonkeyPageAction(MainActivity activity) {
        super(activity, STORE_PAGE + "com.lanbevio.monkey");
    }
}
