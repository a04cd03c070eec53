package com.lanbevio.game;

/**
 * Opens the store page of the other game turtleadventure.
 */
final class TurtleAdventurePageAction extends OpenPageAction {
    TurtleAdventurePageAction(MainActivity activity) {
        super(activity, STORE_PAGE + "com.lanbevio.turtleadventure");
    }
}
