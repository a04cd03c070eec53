package com.lanbevio.game;

/**
 * Opens the store page of the other game panda.
 */
final class Action9 extends OpenPageAction {
    Action9(MainActivity player) {
        super(player, STORE_PAGE + "com.lanbevio.panda");
    }
}
