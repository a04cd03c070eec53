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
	void refreshAds();

	/** Opens the store page of the other game numbered actionId (1 to 10). */
	void runAction(int actionId);

	/** Opens the game's Facebook page. */
	void toggleAds();

	void showPendingInterstitial();
}
