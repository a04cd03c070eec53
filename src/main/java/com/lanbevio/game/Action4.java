package com.lanbevio.game;

/**
 * Opens the store page of the other game bunny.
 */
final class Action4 extends OpenPageAction {
    Action4(MainActivity player) {
        super(player, STORE_PAGE + "com.lanbevio.bunny");
    }
}
