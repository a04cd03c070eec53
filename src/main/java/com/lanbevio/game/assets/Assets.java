/*
 * Singleton that loads and holds the game's images, animations, sounds and fonts in stages.
 * loadCore creates the manager kept as coreManager, loads the gui pack, music and click sound, and
 * builds the four helper groups from it. Each later stage puts a new manager in assetManager.
 * loadStartScreen registers and reads its pack in one call. The map, world and level-map stages
 * are split: one method registers paths (loadMap, queueWorld, queueMap) and a later one reads them
 * back (initMap, loadWorld, getMap) from the same manager. unloadMap and unloadWorld release those
 * paths and dispose the current manager.
 */
package com.lanbevio.game.assets;

import com.a.a.ac;
import com.a.a.ad;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.d.b.a_2;
import com.badlogic.gdx.d.b.j;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.i;

public class Assets implements com.badlogic.gdx.a.b, i {
	
	public static final String className = Assets.class.getName();
	
	public static final Assets INSTANCE = new Assets();
	
	/**
	 * assetManager is replaced by each stage, while coreManager keeps the first manager, so the
	 * core assets survive the stage swaps and can be disposed at the end.
	 */
	private f assetManager, coreManager;
	public FontAssets fonts;
	public GuiAssets guiAssets;
	public SoundAssets sounds;
	public MusicAssets music;
	
	x startScreenAtlas, mapAtlas, worldAtlas, chickenAtlas, farmerAtlas, itemsAtlas;
	public z map1, map2, backOn, backOff,
	 windmillLeaf, levelOn, levelOff, lockedLevelOff, oneStarLevel, twoStarLevel, threeStarLevel;
	public z background1, midground1, foreground1, background2, midground2, foreground2;
	public z startScreen, story, musicOn, musicOff, soundOff, soundOn, playOn, playOff, stop, yesOn,
	 yesOff, noOn, noOff, storyOn, storyOff, moreOn, moreOff, facebookOn, facebookOff, world1On, world1Off, world2On, world2Off, worldSelect,
	 chicken2, ninja, monkey, bunny, turkey, monkeyRun2, zombie, turtleAdventure, panda, crocodile,
	 playNowRed, close, bigLock, springOff, springOn;
	/**
	 * Sizes match the frames filled in loadWorld: egg1 to egg3 and fire1 to fire6.
	 */
	public z[] eggFrames = new z[3];
	public z[] fireFrames = new z[6];
	public com.badlogic.gdx.b.e jumpSound, winSound, failedSound, coinSound, fightSound, enemyDeadSound, jumperSound;
	
	public a eggAnimation, fireAnimation;
	public ac chickenAnimation, farmerAnimation;
	
	/**
	 * Set only by getMap; queueMap returns whatever it holds at the time.
	 */
	a_2 loadedMap;
	
	/**
	 * Records which world pack loadWorld read, so that unloadWorld releases the matching path; it
	 * stays at 1 until a world is loaded.
	 */
	int currentWorld = 1;
	
	private Assets() {

	}
	
	public final void loadCore () {
		
		// Both fields point to the same manager here; later stages replace only assetManager.
		coreManager = assetManager = new f();
		
		assetManager.b("images/gui.pack", x.class);
		assetManager.b("music/music.mp3", com.badlogic.gdx.b.c.class);
		assetManager.b("sounds/click.mp3", com.badlogic.gdx.b.e.class);
		
		// The three paths registered above are read straight after this call, so the reads must
		// stay below it.
		assetManager.b();
		
		x guiPack = assetManager.a("images/gui.pack");
		// GuiAssets, SoundAssets and MusicAssets all read from what was loaded here, so they must
		// be built after the call above and after guiPack is fetched.
		guiAssets = new GuiAssets(this, guiPack);
		fonts = new FontAssets(this);
		sounds = new SoundAssets(this, assetManager);
		music = new MusicAssets(this, assetManager);
	}
	
	public final void loadStartScreen () {
		
		// On a repeat call the previous start-screen atlas is disposed before its field is
		// replaced.
		if (startScreenAtlas != null) {
			startScreenAtlas.dispose();
		}
		
		assetManager = new f();
		startScreenAtlas = new x();
		
		assetManager.b("images/startscreen.pack", x.class);
		assetManager.b();
		
		startScreenAtlas = assetManager.a("images/startscreen.pack");
		startScreen = startScreenAtlas.a("startscreen");
		story = startScreenAtlas.a("story");
		playNowRed = startScreenAtlas.a("playnowred");
		close = startScreenAtlas.a("close");
		
		musicOn = startScreenAtlas.a("musicon");
		musicOff = startScreenAtlas.a("musicoff");
		soundOff = startScreenAtlas.a("soundoff");
		soundOn = startScreenAtlas.a("soundon");
		playOff = startScreenAtlas.a("playoff");
		playOn = startScreenAtlas.a("playon");
		stop = startScreenAtlas.a("stop");
		yesOn = startScreenAtlas.a("yeson");
		yesOff = startScreenAtlas.a("yesoff");
		noOn = startScreenAtlas.a("noon");
		noOff = startScreenAtlas.a("nooff");
		storyOn = startScreenAtlas.a("storyon");
		storyOff = startScreenAtlas.a("storyoff");
		
		chicken2 = startScreenAtlas.a("chicken2");
		ninja = startScreenAtlas.a("ninja");
		monkey = startScreenAtlas.a("monkey");
		bunny = startScreenAtlas.a("bunny");
		turkey = startScreenAtlas.a("turkey");
		monkeyRun2 = startScreenAtlas.a("monkeyrun2");
		zombie = startScreenAtlas.a("zombie");
		turtleAdventure = startScreenAtlas.a("turtleadventure");
		panda = startScreenAtlas.a("panda");
		crocodile = startScreenAtlas.a("crocodile");
		
		moreOff = startScreenAtlas.a("moreoff");
		moreOn = startScreenAtlas.a("moreon");
		facebookOn = startScreenAtlas.a("facebookon");
		facebookOff = startScreenAtlas.a("facebookoff");
		world1Off = startScreenAtlas.a("world1off");
		world1On = startScreenAtlas.a("world1on");
		world2Off = startScreenAtlas.a("world2off");
		world2On = startScreenAtlas.a("world2on");
		
		bigLock = startScreenAtlas.a("biglock");
		worldSelect = startScreenAtlas.a("worldselect");
		
	}
	
	/**
	 * Registers only; initMap later reads these two paths from this same manager, so no other
	 * stage may replace assetManager between the two calls.
	 */
	public final void loadMap () {
		
		assetManager = new f();
		mapAtlas = new x();
		
		assetManager.b("images/map.pack", x.class);
		assetManager.b("images/chicken.atlas", x.class);		
	}
	
	public final void initMap () {
		
		mapAtlas = assetManager.a("images/map.pack");
		map1 = mapAtlas.a("map1");
		map2 = mapAtlas.a("map2");
		backOff = mapAtlas.a("backoff");
		backOn = mapAtlas.a("backon");
		
		windmillLeaf = mapAtlas.a("windmillleaf");
		
		levelOff = mapAtlas.a("offlevel");
		levelOn = mapAtlas.a("onlevel");
		lockedLevelOff = mapAtlas.a("lockofflevel");
		oneStarLevel = mapAtlas.a("onestarlevel");
		twoStarLevel = mapAtlas.a("twostarlevel");
		threeStarLevel = mapAtlas.a("threestarlevel");
		
		chickenAtlas = assetManager.a("images/chicken.atlas");
		ad chickenLoader = new ad(chickenAtlas);
		// The map and the world build chickenAnimation from the same json with different values,
		// 0.15 here and 0.2 in loadWorld; whichever of the two ran last decides the value held.
		chickenLoader.a(0.15f);
		chickenAnimation = chickenLoader.a(com.badlogic.gdx.g.e.internal("images/chicken.json"));
	}
	
	/**
	 * Releases by the same paths loadMap queued, then disposes both atlases and the manager.
	 */
	public final void unloadMap () {
		
		assetManager.b("images/map.pack");
		assetManager.b("images/chicken.atlas");
		
		chickenAtlas.dispose();
		mapAtlas.dispose();
		assetManager.dispose();
	}
	
	/**
	 * Must be given the same worldNumber as the later loadWorld. Any number other than 1 or 2
	 * registers no world pack, but the shared items, atlases and sounds are still registered.
	 */
	public final void queueWorld (int worldNumber) {
		
		assetManager = new f();
		
		if (worldNumber == 1)
			assetManager.b("images/worldone.pack", x.class);
		
		if (worldNumber == 2)
			assetManager.b("images/worldtwo.pack", x.class);
		
		assetManager.b("images/items.pack", x.class);
		assetManager.b("images/farmer.atlas", x.class);
		assetManager.b("images/chicken.atlas", x.class);
		
		assetManager.b("sounds/jump.mp3", com.badlogic.gdx.b.e.class);
		assetManager.b("sounds/win.mp3", com.badlogic.gdx.b.e.class);
		assetManager.b("sounds/fight.mp3", com.badlogic.gdx.b.e.class);
		assetManager.b("sounds/coin.wav", com.badlogic.gdx.b.e.class);
		assetManager.b("sounds/failed.mp3", com.badlogic.gdx.b.e.class);
		assetManager.b("sounds/enemydead.mp3", com.badlogic.gdx.b.e.class);
		assetManager.b("sounds/jumper.wav", com.badlogic.gdx.b.e.class);
	}
	
	/**
	 * Reads what queueWorld registered. For 1 or 2 it takes that world's layers and sets
	 * currentWorld; any other number leaves worldAtlas as the fresh object and currentWorld
	 * unchanged.
	 */
	public final void loadWorld (int worldNumber) {
		
		// These fresh objects are overwritten below, except worldAtlas when worldNumber is neither
		// 1 nor 2.
		worldAtlas = new x();
		chickenAtlas = new x();
		farmerAtlas = new x();
		itemsAtlas = new x();
		
		if (worldNumber == 1) {
			worldAtlas = assetManager.a("images/worldone.pack");
			background1 = worldAtlas.a("background1");
			midground1 = worldAtlas.a("midground1");
			foreground1 = worldAtlas.a("forground1");
			currentWorld = 1;
			
		}
		
		else if (worldNumber == 2) {
			worldAtlas = assetManager.a("images/worldtwo.pack");
			background2 = worldAtlas.a("background2");
			midground2 = worldAtlas.a("midground2");
			foreground2 = worldAtlas.a("forground2");
			currentWorld = 2;
		}
		
		chickenAtlas = assetManager.a("images/chicken.atlas");
		ad chickenLoader = new ad(chickenAtlas);
		chickenLoader.a(0.2f);
		chickenAnimation = chickenLoader.a(com.badlogic.gdx.g.e.internal("images/chicken.json"));
		
		farmerAtlas = assetManager.a("images/farmer.atlas");
		ad farmerLoader = new ad(farmerAtlas);
		farmerLoader.a(0.1f);
		farmerAnimation = farmerLoader.a(com.badlogic.gdx.g.e.internal("images/farmer.json"));
		
		itemsAtlas = assetManager.a("images/items.pack");
		eggFrames[0] = itemsAtlas.a("egg1");
		eggFrames[1] = itemsAtlas.a("egg2");
		eggFrames[2] = itemsAtlas.a("egg3");	
		eggAnimation = new a(eggFrames);
		
		fireFrames[0] = itemsAtlas.a("fire1");
		fireFrames[1] = itemsAtlas.a("fire2");
		fireFrames[2] = itemsAtlas.a("fire3");
		fireFrames[3] = itemsAtlas.a("fire4");
		fireFrames[4] = itemsAtlas.a("fire5");
		fireFrames[5] = itemsAtlas.a("fire6");
		
		springOff = itemsAtlas.a("springoff");
		springOn = itemsAtlas.a("springon");
		
		// Built only after all six fireFrames slots are filled, unlike eggAnimation, which follows
		// its three frames directly.
		fireAnimation = new a(fireFrames);
		
		jumpSound = assetManager.a("sounds/jump.mp3", com.badlogic.gdx.b.e.class);
		winSound = assetManager.a("sounds/win.mp3", com.badlogic.gdx.b.e.class);
		failedSound = assetManager.a("sounds/failed.mp3", com.badlogic.gdx.b.e.class);
		coinSound = assetManager.a("sounds/coin.wav", com.badlogic.gdx.b.e.class);
		fightSound = assetManager.a("sounds/fight.mp3", com.badlogic.gdx.b.e.class);
		enemyDeadSound = assetManager.a("sounds/enemydead.mp3", com.badlogic.gdx.b.e.class);
		jumperSound = assetManager.a("sounds/jumper.wav", com.badlogic.gdx.b.e.class);
	}
	
	/**
	 * Releases exactly the paths queueWorld registers, choosing the world pack through
	 * currentWorld instead of a parameter.
	 */
	public final void unloadWorld () {
		
		if (currentWorld == 1)
			assetManager.b("images/worldone.pack");
		
		if (currentWorld == 2)
			assetManager.b("images/worldtwo.pack");
		
		assetManager.b("images/items.pack");
		assetManager.b("images/chicken.atlas");
		assetManager.b("images/farmer.atlas");
		assetManager.b("sounds/jump.mp3");
		assetManager.b("sounds/win.mp3");
		assetManager.b("sounds/fight.mp3");
		assetManager.b("sounds/coin.wav");
		assetManager.b("sounds/failed.mp3");
		assetManager.b("sounds/enemydead.mp3");
		assetManager.b("sounds/jumper.wav");
		
		// These three are still null when the first level is left while it loads.
		if (worldAtlas != null) worldAtlas.dispose();
		chickenAtlas.dispose();
		if (farmerAtlas != null) farmerAtlas.dispose();
		if (itemsAtlas != null) itemsAtlas.dispose();
		assetManager.dispose();
	}
	
	/**
	 * Returns whatever getMap last stored (null before any call), not the map queued here; call
	 * getMap after loading to get it.
	 */
	public final a_2 queueMap (String path) {
		// Each call registers a new j for a_2 on the current manager before the path is
		// registered.
		assetManager.a(a_2.class, new j(new com.badlogic.gdx.a.a.a.a()));
		assetManager.b(path, a_2.class);
		
		return loadedMap;
	}	
	
	public final a_2 getMap (String path) {
	
		// Stored so that a later queueMap returns this map.
		loadedMap = assetManager.a(path);
		return loadedMap;
	}
	
	public final void disposeStartScreen () {
		// The field is nulled, so a second call, including the one in dispose, does nothing.
		if (startScreenAtlas != null) {
			startScreenAtlas.dispose();
			startScreenAtlas = null;
		}
	}

	/**
	 * After the first stage this returns that stage's manager, not coreManager.
	 */
	public final f getAssetManager () {
		return assetManager;
	}

	@Override
	public void dispose() {

		// Assumes loadCore has run: coreManager and fonts are used without a null check.
		disposeStartScreen();
		assetManager.dispose();
		coreManager.dispose();
		
		if (fonts.smallFont != null) {
			fonts.smallFont.dispose();
		}
		
		if (fonts.normalFont != null) {
			fonts.normalFont.dispose();
		}
		
		if (fonts.largeFont != null) {
			fonts.largeFont.dispose();
		}
	}
}
