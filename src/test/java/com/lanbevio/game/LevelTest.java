/*
 * Drives the game end to end through GameDriver on a Robolectric 800x480 landscape screen,
 * checking what each frame draws, which sounds played and what the shared preferences hold. One
 * test walks from the start screen to the map by hand; the others seed the "story" and "maxlevel"
 * preferences and open a level from the map through play(). Jump taps are timed by the hero's
 * position in the level through tapWhenHeroAt. After a level ends, the tests read back the
 * preferences and LevelScreen.levelBase, and closeAll runs after every test.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.lanbevio.game.app.GameApp;
import com.lanbevio.game.core.GameWorld;
import com.lanbevio.game.level.LevelScreen;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Level play, from the level map on: the hero's moves, what kills it, and clearing a level. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class LevelTest {
	@After
	public void closeGames() {
		GameDriver.closeAll();
	}

	/** Launches with levels up to maxLevel open and taps the map at (x, y); waits for the level. */
	private static GameDriver play(int maxLevel, float x, float y) {
		// Committed before the GameDriver is made, so the values are in place when the game
		// starts; maxLevel sets how far the map is open.
		GameDriver.prefs().edit().putBoolean("story", true).putInt("maxlevel", maxLevel).commit();
		GameDriver game = new GameDriver();
		assertTrue(game.waitFor("startscreen", 3));
		// (400, 210) is the start screen tap that leads to map1, as the next wait checks.
		game.tap(400, 210);
		assertTrue(game.waitFor("map1", 1));
		game.tap(x, y);
		// The hero's run animation being drawn is the sign that the level has loaded.
		assertTrue(game.waitFor("skeleton chicken run", 1));
		return game;
	}

	/**
	 * getDeclaredField finds only fields declared by that exact class, so the caller names the
	 * declaring class of each private field, not the owner's runtime class.
	 */
	private static Object field(Object owner, Class<?> type, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	@Test
	public void runningJumpingStompingAndTheSpringClearTheLevel() {
		GameDriver.prefs().edit().putBoolean("story", true).commit();
		GameDriver game = new GameDriver();
		assertTrue(game.waitFor("startscreen", 3));
		game.tap(400, 210);
		assertTrue(game.waitFor("map1", 1));
		game.tap(90, 306);
		assertTrue(game.shows("images/loading.jpg"));
		assertTrue(game.waitFor("text \"", 1));
		// While loading, the frame shows the loading image and then a percentage, matched here as
		// digits followed by " %".
		assertTrue(game.frame().toString(), game.frame().toString().matches(".*text \"\\d+ %\".*"));
		assertTrue(game.waitFor("skeleton chicken run", 1));
		assertTrue(game.shows("text \"0 / 5\""));
		assertTrue(game.shows("text \".1\""));
		assertTrue(game.shows("text \":1\""));
		assertTrue(game.activity.interstitialAd.a());

		// Running alone brings the count text to three of five within three seconds.
		assertTrue(game.waitFor("text \"3 / 5\"", 3));
		assertTrue(game.shows("text \"+1\""));
		// A tap jumps; a second tap in the air jumps again, over the wall.
		game.tapWhenHeroAt(790);
		assertTrue(game.shows("skeleton chicken jump"));
		assertTrue(game.sounds.contains("jump.mp3"));
		game.tapWhenHeroAt(850);
		assertTrue(game.shows("skeleton chicken djump"));
		// Over the fire, taking the egg above it.
		game.tapWhenHeroAt(1135);
		// Half a second lets the hero reach the egg over the fire, making the count 5 / 5.
		game.waitSeconds(0.5);
		assertTrue(game.shows("text \"5 / 5\""));
		// Landing on the farmer kills it, and it goes.
		while (game.levelX("skeleton farmer") - game.levelX("skeleton chicken") > 120)
			game.waitSeconds(0.016);
		// The wait above polls in 0.016 s frames until the farmer is at most 120 level units
		// ahead, so this tap's jump comes down on it.
		game.tap(400, 240);
		assertTrue(game.waitFor("skeleton farmer dead", 1));
		assertTrue(game.sounds.contains("enemydead.mp3"));
		// The dead farmer is still drawn for a while; after 1.2 s it is gone from the frame.
		game.waitSeconds(1.2);
		assertFalse(game.shows("skeleton farmer"));
		// The spring throws the hero up.
		game.sounds.clear();
		game.tapWhenHeroAt(2200);
		assertTrue(game.waitFor("springon", 1));
		assertTrue(game.sounds.contains("jumper.wav"));
		assertTrue(game.waitFor("map1", 3));

		assertTrue(game.sounds.contains("win.mp3"));
		// Clearing level 0 with all five eggs stores three stars under "level0" and raises
		// "maxlevel" to 1.
		assertEquals(3, GameDriver.prefs().getInt("level0", 0));
		assertEquals(1, GameDriver.prefs().getInt("maxlevel", 0));
		assertEquals(1, game.activity.interstitialAd.shows);
		game.waitSeconds(0.5);
		assertTrue(game.shows("threestarlevel at 65,276"));
		assertTrue(game.shows("offlevel at 234,232"));
	}

	/**
	 * Counts the live threads named AsynchExecutor-Thread; the second test compares this count
	 * before and after a restart.
	 */
	private static long loadingThreads() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("AsynchExecutor-Thread")).count();
	}

	@Test
	public void fireAFarmerOrAFallKillTheHeroAndTheLevelStartsAgain() {
		GameDriver game = play(0, 90, 306);
		// Taken once the level has loaded, as the baseline for the check after the restart.
		long threads = loadingThreads();
		game.tapWhenHeroAt(790);
		// Two jumps without the tap at 1135 that clears the fire, so the hero dies there with the
		// "dead2" animation and the failed sound.
		game.tapWhenHeroAt(850);
		game.sounds.clear();
		assertTrue(game.waitFor("skeleton chicken dead2", 4));
		assertTrue(game.sounds.contains("failed.mp3"));
		assertFalse(game.activity.bannerView.isShown());
		// The restart shows 0 / 5 again and puts the hero back near the start, left of x 100.
		assertTrue(game.waitFor("text \"0 / 5\"", 2));
		assertTrue(game.levelX("skeleton chicken") < 100);
		// The restart's asset manager replaces the level's, whose loading thread ends.
		assertEquals(threads, loadingThreads());

		game.tapWhenHeroAt(790);
		game.tapWhenHeroAt(850);
		game.tapWhenHeroAt(1135);
		assertTrue(game.waitFor("skeleton farmer attack", 5));
		assertTrue(game.sounds.contains("fight.mp3"));
		// The trailing space tells the plain "dead" animation apart from "dead2"; it follows the
		// attack within 0.1 s.
		assertTrue(game.waitFor("skeleton chicken dead ", 0.1));
		assertTrue(game.waitFor("text \"0 / 5\"", 2));

		// Touching the wall, a jump goes back off it; running back left, the hero falls off the map.
		while (!game.shows("skeleton chicken idle"))
			game.waitSeconds(0.016);
		float x = game.levelX("skeleton chicken");
		game.tap(400, 240);
		assertTrue(game.shows("skeleton chicken wall jump"));
		game.waitSeconds(0.5);
		// The wall jump carries the hero left of where it stood, back toward the start, where it
		// later falls off.
		assertTrue(game.levelX("skeleton chicken") < x);
		game.sounds.clear();
		assertTrue(game.waitFor("text \"0 / 5\"", 8));
		assertTrue(game.sounds.contains("failed.mp3"));
		// After two restarts, levelBase still names level 0.
		assertEquals(0, LevelScreen.levelBase);
	}

	@Test
	public void theZKeyJumpsAndHoldingAfterADoubleJumpGlides() {
		GameDriver game = play(0, 90, 306);
		game.waitSeconds(0.3);
		game.key(KeyEvent.KEYCODE_Z);
		assertTrue(game.shows("skeleton chicken jump"));
		game.waitSeconds(1);
		game.tapWhenHeroAt(790);
		game.waitSeconds(0.2);
		game.hold(400, 240, 0.4);
		// Holding for 0.4 s just after the double jump shows the "fly" animation; the assert
		// message lists the sounds heard.
		assertTrue(game.sounds.toString(), game.frame().toString().contains("skeleton chicken fly"));
	}

	@Test
	public void aLevelOfWorldTwoLoadsItsBackgrounds() {
		// With levels up to 12 open, the tap at (388, 262) opens level 13: levelBase is 12 and the
		// map file is levels/level13.tmx, one above it.
		GameDriver game = play(12, 388, 262);
		assertEquals(12, LevelScreen.levelBase);
		assertTrue(game.shows("map levels/level13.tmx"));
		assertTrue(game.shows("background2"));
		assertTrue(game.shows("text \":2\""));
		assertTrue(game.shows("text \".1\""));
	}

	@Test
	public void starsFollowTheEggsAndTheLastLevelEndsTheGame() throws Exception {
		GameDriver game = play(23, 736, 425);
		assertEquals(23, LevelScreen.levelBase);
		// Reaches the private GameWorld by reflection: the activity's graphics field declared on
		// AndroidApplication, then that object's listener declared on AndroidGraphics, then the
		// GameApp's world.
		GameWorld world = (GameWorld) field(field(field(game.activity, AndroidApplication.class, "graphics"), AndroidGraphics.class, "listener"), GameApp.class, "world");
		// Cleared with no egg of five: one star, and the ending shows over the level.
		world.setOverlay(GameWorld.LEVEL_CLEARED);
		game.waitSeconds(1);
		assertEquals(1, GameDriver.prefs().getInt("level23", 0));
		assertEquals(23, GameDriver.prefs().getInt("maxlevel", 0));
		assertTrue(game.shows("images/end.jpg at 0,0"));
		assertEquals(1, game.activity.interstitialAd.shows);
		game.tap(735, 430);
		assertTrue(game.waitFor("startscreen", 2));

		// Half the eggs: two stars. The interstitial was not ready, so it shows once it is.
		world.setTotalCoins(4);
		world.addCoin();
		world.addCoin();
		LevelScreen.levelBase = 5;
		world.setOverlay(GameWorld.LEVEL_CLEARED);
		game.waitSeconds(0.05);
		assertEquals(2, GameDriver.prefs().getInt("level5", 0));
		assertTrue(game.waitFor("map1", 1));
		assertEquals(1, game.activity.interstitialAd.shows);
		game.tap(736, 425);
		assertTrue(game.waitFor("map levels/level", 1));
		game.tap(770, 30);
		game.waitSeconds(1);
		// The show count stays at 1 through the map and the level and reaches 2 only once the
		// start screen is back.
		game.back();
		assertTrue(game.waitFor("startscreen", 1));
		assertEquals(2, game.activity.interstitialAd.shows);
	}
}
