package com.lanbevio.game;

/**
 * Opens this game's store page, for rating it.
 */
final class RateAppAction extends OpenPageAction {
    RateAppAction(MainActivity activity) {
        super(activity, STORE_PAGE + activity.getPackageName());
    }
}
