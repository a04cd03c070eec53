package com.lanbevio.game;

/**
 * Opens the store page of the other game chicken2.
 */
final class Chicken2PageAction extends OpenPageAction {
    Chicken2PageAction(MainActivity activity) {
        super(activity, STORE_PAGE + "com.lanbevio.chicken2");
    }
}
