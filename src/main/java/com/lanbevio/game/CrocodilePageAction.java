package com.lanbevio.game;

/**
 * Opens the store page of the other game crocodile.
 */
final class CrocodilePageAction extends OpenPageAction {
    CrocodilePageAction(MainActivity activity) {
        super(activity, STORE_PAGE + "com.lanbevio.crocodile");
    }
}
