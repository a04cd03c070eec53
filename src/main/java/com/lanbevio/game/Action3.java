package com.lanbevio.game;

/**
 * Opens the store page of the other game monkey.
 */
final class Action3 extends OpenPageAction {
    Action3(MainActivity player) {
        super(player, STORE_PAGE + "com.lanbevio.monkey");
    }
}
