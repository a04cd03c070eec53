package com.lanbevio.game.app;

/**
 * The ads and store pages that the game asks of its host activity.
 */
public interface AdController {

	void showBanner();

	void hideBanner();

	void showInterstitial();

	void loadInterstitial();

	/** Opens this game's store page. */
	void rateApp();

	/** Opens the store page of the other game numbered gameId (1 to 10). */
	void openOtherGame(int gameId);

	/** Opens the game's Facebook page. */
	void openFacebookPage();

	void showPendingInterstitial();
}
