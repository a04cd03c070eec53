package com.lanbevio.game;

/**
 * Opens the store page of the other game chicken2.
 */
final class Action1 extends OpenPageAction {
    Action1(MainActivity player) {
        super(player, STORE_PAGE + "com.lanbevio.chicken2");
    }
}
