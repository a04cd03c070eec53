package com.lanbevio.game;

/**
 * Opens the store page of the other game turkey.
 */
final class TurkeyPageAction extends OpenPageAction {
    TurkeyPageAction(MainActivity activity) {
        super(activity, STORE_PAGE + "com.lanbevio.turkey");
    }
}
