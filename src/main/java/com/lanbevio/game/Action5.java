package com.lanbevio.game;

/**
 * Opens the store page of the other game turkey.
 */
final class Action5 extends OpenPageAction {
    Action5(MainActivity player) {
        super(player, STORE_PAGE + "com.lanbevio.turkey");
    }
}
