package com.lanbevio.game;

/**
 * Opens the store page of the other game monkeyrun2.
 */
final class MonkeyRun2PageAction extends OpenPageAction {
    MonkeyRun2PageAction(MainActivity activity) {
        super(activity, STORE_PAGE + "com.lanbevio.monkeyrun2");
    }
}
