package com.lanbevio.game;

/**
 * Opens the store page of the other game turtleadventure.
 */
final class Action8 extends OpenPageAction {
    Action8(MainActivity player) {
        super(player, STORE_PAGE + "com.lanbevio.turtleadventure");
    }
}
