/*
 * Android activity that hosts the libGDX game view with a banner over its bottom edge, and carries
 * out the game's AdController requests. onCreate builds the window, the layout and both ad
 * objects. Every AdController method only posts a Runnable to the UI thread, and those Runnables
 * reach back into the package-private bannerView, interstitialAd and interstitialPending fields. A
 * show request made while interstitialAd.a() is false is remembered in interstitialPending until
 * showPendingInterstitial retries it.
 */
package com.lanbevio.game;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lanbevio.game.app.AdController;
import com.lanbevio.game.app.GameApp;

public class MainActivity extends AndroidApplication implements AdController {

	AdView bannerView;
	InterstitialAd interstitialAd;
	/**
	 * Set to true by ShowInterstitialAction when the interstitial could not be shown, and cleared
	 * by showPendingInterstitial.
	 */
	boolean interstitialPending = false;

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useWakelock = true;
		config.hideStatusBar = true;
		config.useImmersiveMode = true;

		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		// The game receives this activity as its AdController, so its ad and page calls arrive at
		// the methods below.
		View gameView = this.initializeForView(new GameApp(this), config);

		this.bannerView = new AdView(this);
		// The banner starts hidden. Only showBanner makes it visible, and hideBanner hides it
		// again.
		this.bannerView.setVisibility(View.INVISIBLE);
		this.bannerView.setBackgroundColor(Color.BLACK);
		this.bannerView.a("ca-app-pub-0000000000000000/1111111111");
		this.bannerView.a(AdSize.g);

		this.runOnUiThread(new InitAdsAction(this));

		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(gameView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
		adParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// The banner is added after the game view and pinned to the bottom centre, so it lies over
		// the bottom of the full-screen game view instead of shrinking it.
		layout.addView(this.bannerView, adParams);
		this.setContentView(layout);

		this.interstitialAd = new InterstitialAd(this);
		this.interstitialAd.a("ca-app-pub-0000000000000000/2222222222");
	}

	/**
	 * Android views may only be changed on the UI thread, so this method and the ones below post
	 * their work rather than doing it on the caller's thread.
	 */
	@Override
	public final void showBanner() {
		this.runOnUiThread(new ShowBannerAction(this));
	}

	@Override
	public final void hideBanner() {
		this.runOnUiThread(new HideBannerAction(this));
	}

	@Override
	public final void showInterstitial() {
		this.runOnUiThread(new ShowInterstitialAction(this));
	}

	@Override
	public final void loadInterstitial() {
		this.runOnUiThread(new LoadInterstitialAction(this));
	}

	@Override
	public final void rateApp() {
		this.runOnUiThread(new RateAppAction(this));
	}

	@Override
	public final void openOtherGame(int gameId) {
		// Ids 1 to 10 each open one game page. Any other id matches no case, and nothing happens.
		switch(gameId) {
		case 1:
			this.runOnUiThread(new Chicken2PageAction(this));
			break;
		case 2:
			this.runOnUiThread(new NinjaPageAction(this));
			break;
		case 3:
			this.runOnUiThread(new MonkeyPageAction(this));
			break;
		case 4:
			this.runOnUiThread(new BunnyPageAction(this));
			break;
		case 5:
			this.runOnUiThread(new TurkeyPageAction(this));
			break;
		case 6:
			this.runOnUiThread(new MonkeyRun2PageAction(this));
			break;
		case 7:
			this.runOnUiThread(new ZombiePageAction(this));
			break;
		case 8:
			this.runOnUiThread(new TurtleAdventurePageAction(this));
			break;
		case 9:
			this.runOnUiThread(new PandaPageAction(this));
			break;
		case 10:
			this.runOnUiThread(new CrocodilePageAction(this));
		}

	}

	@Override
	public final void openFacebookPage() {
		this.runOnUiThread(new FacebookPageAction(this));
	}

	@Override
	public final void showPendingInterstitial() {
		// The flag is cleared before showInterstitial, so one retry runs per pending request. If
		// the ad still cannot be shown, ShowInterstitialAction sets the flag again.
		if(this.interstitialPending) {
			this.interstitialPending = false;
			this.showInterstitial();
		}

	}
}
