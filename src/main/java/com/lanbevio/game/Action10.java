package com.lanbevio.game;

/**
 * Opens the store page of the other game crocodile.
 */
final class Action10 extends OpenPageAction {
    Action10(MainActivity player) {
        super(player, STORE_PAGE + "com.lanbevio.crocodile");
    }
}
