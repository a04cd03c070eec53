package com.lanbevio.game;

/**
 * Opens the store page of the other game panda.
 */
final class PandaPageAction extends OpenPageAction {
    PandaPageAction(MainActivity activity) {
        super(activity, STORE_PAGE + "com.lanbevio.panda");
    }
}
