package com.lanbevio.game;

/**
 * Opens the store page of the other game zombie.
 */
final class Action7 extends OpenPageAction {
    Action7(MainActivity player) {
        super(player, STORE_PAGE + "com.lanbevio.zombie");
    }
}
