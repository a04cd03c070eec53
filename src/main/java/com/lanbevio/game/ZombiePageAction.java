package com.lanbevio.game;

/**
 * Opens the store page of the other game zombie.
 */
final class ZombiePageAction extends OpenPageAction {
    ZombiePageAction(MainActivity activity) {
        super(activity, STORE_PAGE + "com.lanbevio.zombie");
    }
}
