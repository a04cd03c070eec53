package com.lanbevio.game;

/**
 * Opens the store page of the other game monkeyrun2.
 */
final class Action6 extends OpenPageAction {
    Action6(MainActivity player) {
        super(player, STORE_PAGE + "com.lanbevio.monkeyrun2");
    }
}
