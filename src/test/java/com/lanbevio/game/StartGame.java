package com.lanbevio.game;

import android.view.KeyEvent;
import android.view.View;

import com.lanbevio.game.assets.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command: launches the game on an 800x480 landscape screen and plays the steps of the
 * system property "steps" (comma separated): tap X Y, hold X Y SECONDS, drag X1 Y1 X2 Y2, back,
 * key NAME (Android's KEYCODE_NAME), wait SECONDS, pause, resume, relaunch (ends the activity as
 * the system does and launches it again with what the game saved). After the launch and after
 * each step it prints what the frame drew, any page the game opened and whether the interstitial
 * was shown. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartGame {
	/** The interstitial's shows that a status line has told of. */
	private static int interstitials;

	@Test
	public void start() {
		GameDriver game = new GameDriver();
		game.waitSeconds(0.5);
		print(game, "launch");
		game.waitSeconds(1.5);
		print(game, "wait 1.5");
		for (String step : System.getProperty("steps", "").split(",")) {
			String[] word = step.trim().split("\\s+");
			switch (word[0]) {
			case "tap":
				game.tap(number(word, 1), number(word, 2));
				break;
			case "hold":
				game.hold(number(word, 1), number(word, 2), number(word, 3));
				break;
			case "drag":
				game.drag(number(word, 1), number(word, 2), number(word, 3), number(word, 4));
				break;
			case "back":
				game.back();
				break;
			case "key":
				game.key(KeyEvent.keyCodeFromString("KEYCODE_" + word[1]));
				break;
			case "relaunch":
				game.close();
				game = new GameDriver();
				interstitials = 0;
				game.waitSeconds(0.5);
				break;
			case "wait":
				game.waitSeconds(number(word, 1));
				break;
			case "pause":
				game.pause();
				break;
			case "resume":
				game.resume();
				break;
			case "":
				continue;
			default:
				throw new IllegalArgumentException("Unknown step: " + step);
			}
			print(game, step.trim());
		}
	}

	private static float number(String[] word, int index) {
		return Float.parseFloat(word[index]);
	}

	private static void print(GameDriver game, String step) {
		StringBuilder out = new StringBuilder("== " + step + "\n");
		for (String line : game.frame())
			if (!line.startsWith("sound ")) out.append("   ").append(line).append('\n');
		out.append("   banner ").append(game.activity.bannerView.getVisibility() == View.VISIBLE ? "shown" : "hidden");
		out.append(", music ").append(AudioManager.instance.getMusic() != null && AudioManager.instance.getMusic().isPlaying() ? "playing" : "off");
		if (!game.sounds.isEmpty()) out.append(", sounds ").append(String.join(" ", game.sounds));
		game.sounds.clear();
		String page = game.openedPage();
		if (page != null) out.append(", opened ").append(page);
		if (game.activity.interstitialAd.shows > interstitials) out.append(", interstitial shown");
		interstitials = game.activity.interstitialAd.shows;
		if (game.activity.isFinishing()) out.append(", the game has quit");
		System.out.println(out);
	}
}
