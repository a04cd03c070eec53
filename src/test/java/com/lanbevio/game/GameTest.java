/*
 * Plays the game through GameDriver on an 800x480 landscape screen and checks the frame's draw
 * lines, sounds, saved preferences, banner visibility and the pages it opens. Preferences are
 * written before launch to reach later states, such as a given launch count or unlocked levels.
 * Taps use screen pixels with y down, so a button drawn at 5,405 is hit near 40,440.
 */
package com.lanbevio.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanbevio.game.assets.AudioManager;
import com.lanbevio.game.level.LevelScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The menus, settings, prompts and ads, played as a person would through the start command's driver. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameTest {
	@After
	public void closeGames() {
		// closeAll iterates a copy of the open list, because close removes each driver from it.
		GameDriver.closeAll();
	}

	/** Launches past the splash to the start screen. */
	private static GameDriver launch() {
		GameDriver game = new GameDriver();
		// Three seconds covers the splash, which launchShowsTheSplash... sees give way after about
		// 1.4 s (0.5 + 0.5 + 0.4).
		assertTrue(game.waitFor("startscreen", 3));
		return game;
	}

	@Test
	public void launchShowsTheSplashThenTheStartScreenAndCountsTheLaunch() {
		GameDriver game = new GameDriver();
		assertEquals(View.INVISIBLE, game.activity.bannerView.getVisibility());
		game.waitSeconds(0.5);
		assertTrue(game.shows("images/stemlogo.jpg at 0,0 800x480"));
		game.waitSeconds(0.5);
		assertFalse(game.shows("startscreen"));
		game.waitSeconds(0.4);
		assertTrue(game.shows("startscreen at 0,0 800x480"));
		assertTrue(game.shows("playoff"));
		// notime counts launches; prefs start empty in each test, so the first launch stores 1.
		assertEquals(1, GameDriver.prefs().getInt("notime", 0));
		// The banner's first request, then the start screen's.
		assertEquals(2, game.activity.bannerView.requests.size());
	}

	@Test
	public void everyThirdLaunchAsksForARatingUntilRatedAndEveryFifthShowsMoreGames() {
		// Two closed launches leave notime at 2, so the third launch makes it 3 and asks for a
		// rating.
		for (int launch = 1; launch <= 2; launch++)
			launch().close();
		GameDriver game = launch();
		assertTrue(game.waitFor("text \"please rate this game\"", 1));
		game.waitSeconds(1);
		// This button dismisses the prompt without opening any page.
		game.tap(325, 295);
		game.waitSeconds(1);
		assertFalse(game.shows("text \"please rate this game\""));
		assertNull(game.openedPage());
		game.close();

		// Seeding 5 makes the next launch the sixth, again a multiple of three.
		GameDriver.prefs().edit().putInt("notime", 5).commit();
		game = launch();
		assertTrue(game.waitFor("text \"please rate this game\"", 1));
		game.waitSeconds(1);
		// The other button opens this game's own store page and saves rated.
		game.tap(475, 295);
		game.waitSeconds(1);
		assertEquals("market://details?id=com.lanbevio.game", game.openedPage());
		assertTrue(GameDriver.prefs().getBoolean("rated", false));
		game.close();

		// 8 becomes 9: a multiple of three, but rated now suppresses the prompt, and 9 is not a
		// multiple of five.
		GameDriver.prefs().edit().putInt("notime", 8).commit();
		game = launch();
		game.waitSeconds(1);
		assertFalse(game.shows("text \"please rate this game\""));
		assertFalse(game.shows("text \"More Games\""));
		game.close();
		// This launch counts 10, a multiple of five, so the More Games panel shows.
		assertTrue(launch().waitFor("text \"More Games\"", 1));
	}

	@Test
	public void startScreenButtonsPlayToggleAndOpenPages() {
		GameDriver game = launch();
		assertTrue(AudioManager.instance.getMusic().isPlaying());
		assertTrue(AudioManager.instance.getMusic().isLooping());
		// This tap turns the music off; the sound toggle at 110,440 turns sound off too.
		game.tap(40, 440);
		assertFalse(AudioManager.instance.getMusic().isPlaying());
		assertTrue(game.shows("stop at 5,405"));
		game.tap(110, 440);
		assertTrue(game.shows("stop at 75,405"));
		game.sounds.clear();
		// With sound off, this tap plays no click even as it opens the Facebook page.
		game.tap(760, 40);
		assertTrue(game.sounds.isEmpty());
		assertEquals("https://www.facebook.com/lanbevio", game.openedPage());
		game.tap(40, 440);
		assertTrue(AudioManager.instance.getMusic().isPlaying());
		assertTrue(game.sounds.isEmpty());
		game.close();

		// After relaunch, sound is still off and music is back on, so both toggles were saved.
		game = launch();
		assertFalse(GameDriver.prefs().getBoolean("sound", true));
		assertTrue(game.shows("stop at 75,405"));
		assertFalse(game.shows("stop at 5,405"));
		// The first play shows the story; the next opens the level map.
		game.tap(400, 210);
		assertTrue(game.waitFor("story at 0,0", 1));
		game.tap(735, 430);
		game.waitSeconds(1);
		assertFalse(game.shows("story at"));
		game.tap(400, 210);
		assertTrue(game.waitFor("map1", 1));
		game.back();
		assertTrue(game.waitFor("startscreen", 1));
		game.tap(690, 440);
		assertTrue(game.waitFor("story at 0,0", 1));
		game.back();
		game.waitSeconds(1);
		assertFalse(game.shows("story at"));
		// Back on the start screen, with no overlay open, finishes the activity.
		game.back();
		assertTrue(game.activity.isFinishing());
	}

	@Test
	public void moreGamesPanelOpensTheChosenGamesStorePageOrCloses() {
		GameDriver game = launch();
		game.tap(760, 440);
		// Sound is at its default here, so the button's click is heard.
		assertEquals("[click.mp3]", game.sounds.toString());
		assertTrue(game.waitFor("closebtnoff at 700,35", 1));
		game.tap(725, 60);
		game.waitSeconds(1);
		assertFalse(game.shows("text \"More Games\""));
		assertNull(game.openedPage());
		game.tap(760, 440);
		game.waitSeconds(1);
		String games = String.join("\n", game.frame());
		// Either game may fill that slot, so both names and both store pages are accepted.
		assertTrue(games, games.contains("chicken2 at") || games.contains("ninja at"));
		game.tap(180, 260);
		game.waitSeconds(1);
		String page = game.openedPage();
		assertTrue("opened " + page, "market://details?id=com.lanbevio.chicken2".equals(page) || "market://details?id=com.lanbevio.ninja".equals(page));
		assertFalse(game.shows("text \"More Games\""));
	}

	@Test
	public void levelMapOpensLevelsUpToTheSavedOneWithTheirStars() {
		// story skips the first-play story, maxlevel 1 unlocks the second level, and level0 2
		// gives the first level two stars.
		GameDriver.prefs().edit().putBoolean("story", true).putInt("maxlevel", 1).putInt("level0", 2).commit();
		GameDriver game = launch();
		game.tap(400, 210);
		// The loading image is already drawn on the frame of the tap.
		assertTrue(game.shows("images/loading.jpg"));
		game.waitSeconds(0.5);
		assertTrue(game.shows("twostarlevel at 65,276"));
		assertTrue(game.shows("offlevel at 234,232"));
		assertTrue(game.shows("lockofflevel at 220,140"));
		assertTrue(game.shows("skeleton chicken nest at 269,272"));
		String windmill = game.frame().stream().filter(line -> line.startsWith("windmillleaf")).findFirst().get();
		// The windmill line differs 0.1 s later, so the map animates.
		game.waitSeconds(0.1);
		assertFalse(game.shows(windmill));
		// Dragging left scrolls to the map's right half, and no further.
		game.drag(700, 240, 100, 240);
		// A 600 px drag leaves map2 at 200; the second drag stops it at 0, the scroll limit.
		assertTrue(game.shows("map2 at 200,0"));
		game.drag(700, 240, 100, 240);
		assertTrue(game.shows("map2 at 0,0"));
		game.drag(100, 240, 700, 240);
		game.drag(100, 240, 700, 240);
		assertTrue(game.shows("map1 at 0,0"));
		// A locked level does not open; an open one does.
		game.tap(220, 170);
		// The tap lands on a locked level, so the map stays.
		game.waitSeconds(0.2);
		assertTrue(game.shows("map1"));
		game.tap(264, 262);
		game.waitSeconds(0.2);
		// levelBase is zero-based: the second level is 1 and loads level2.tmx.
		assertEquals(1, LevelScreen.levelBase);
		assertTrue(game.waitFor("map levels/level2.tmx", 1));
	}

	@Test
	public void pausePanelResumesRestartsOrLeaves() {
		GameDriver.prefs().edit().putBoolean("story", true).commit();
		GameDriver game = launch();
		assertEquals(View.VISIBLE, game.activity.bannerView.getVisibility());
		game.tap(400, 210);
		game.waitSeconds(0.5);
		assertEquals(View.VISIBLE, game.activity.bannerView.getVisibility());
		game.tap(90, 306);
		assertTrue(game.waitFor("map levels/level1.tmx", 1));
		// The banner shows on menus and hides once a level opens.
		assertEquals(View.INVISIBLE, game.activity.bannerView.getVisibility());
		game.waitSeconds(1);
		game.tap(770, 30);
		assertTrue(game.waitFor("resumeoff at 465,255", 1));
		float x = game.levelX("skeleton chicken");
		game.waitSeconds(0.5);
		// While paused the hero's x does not change.
		assertEquals(x, game.levelX("skeleton chicken"), 0);
		// This button resumes, so the hero moves past x.
		game.tap(500, 290);
		game.waitSeconds(1);
		assertFalse(game.shows("resumeoff"));
		assertTrue(game.levelX("skeleton chicken") > x);

		game.pause();
		game.resume();
		// Pausing and resuming the activity reopens the pause panel.
		assertTrue(game.waitFor("resumeoff at 465,255", 1));
		game.tap(400, 290);
		game.waitSeconds(1);
		// This button restarts the level, so the hero is back behind x.
		assertTrue(game.levelX("skeleton chicken") < x);

		game.tap(770, 30);
		game.waitSeconds(1);
		game.tap(300, 290);
		assertTrue(game.waitFor("map1", 1));
		game.tap(90, 306);
		game.waitSeconds(1);
		game.tap(770, 30);
		game.waitSeconds(1);
		// Back with the pause panel open leaves the level for the start screen.
		game.back();
		assertTrue(game.waitFor("startscreen", 1));
	}
}
