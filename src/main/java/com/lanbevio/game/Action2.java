package com.lanbevio.game;

/**
 * Opens the store page of the other game ninja.
 */
final class Action2 extends OpenPageAction {
    Action2(MainActivity player) {
        super(player, STORE_PAGE + "com.lanbevio.ninja");
    }
}
