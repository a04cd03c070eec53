/*
 * Runs one level of a side-scrolling platformer built on Box2D physics and a Tiled map. Until the
 * queued assets finish loading, render only waits and show draws a loading image with a
 * percentage. The first call after loading builds the world, the ground, the player body and the
 * coin, spike, enemy and spring bodies from named map layers. After that, render reads the
 * ContactTracker each call to drive jumps, flight, pickups, enemy deaths, springs, pause and the
 * cleared or failed overlays. show draws backgrounds, map, objects, hero and HUD from the same
 * shared fields, and dispose releases what the current stage has created.
 */
package com.lanbevio.game.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;
import com.badlogic.gdx.physics.box2d.ChainShape;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.MassData;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;
import com.lanbevio.game.objects.Brute;
import com.lanbevio.game.objects.EnemyController;
import com.lanbevio.game.objects.Golem;
import com.lanbevio.game.objects.HudRenderer;
import com.lanbevio.game.actors.MovingBlock;
import com.lanbevio.game.objects.PlayerController;
import com.lanbevio.game.objects.Spiker;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.AudioManager;
import com.lanbevio.game.core.Button;
import com.lanbevio.game.core.ContactTracker;
import com.lanbevio.game.core.GameState;
import com.lanbevio.game.core.GameWorld;
import com.lanbevio.game.core.InputHandler;
import com.lanbevio.game.core.ParallaxLayer;
import com.lanbevio.game.core.Stage;


/**
 * All level state lives in fields shared by render, show and dispose; the static fields pick the
 * world and level and must be set before construction.
 */
public final class LevelScreen extends BaseScreen {
	
	/**
	 * Set back to 0 when a level finishes loading; nothing else in this class reads it.
	 */
	public static int levelStarts = 0;

	/**
	 * Added to 1 when levelNumber is initialised, so levelBase 4 gives level 5 and the map
	 * "levels/level5.tmx".
	 */
	public static int levelBase = 0;
	
	/**
	 * Selects which world's assets are queued, loaded and unloaded, and which parallax set is
	 * built; only 1 and 2 build one.
	 */
	public static int worldIndex;
	boolean jumpPressed, slidePressed;
	//Variables and objects
	InputMultiplexer inputs;
	k touchPoint;
	Body playerBody;
	/**
	 * Checked against faceTimer: when the timer reaches 1 while this is set, the fourth player
	 * fixture gets the "face" string again.
	 */
	boolean faceNeedsReset;

	/*
	 *  Box2D 
	 */
	
	private World world;
	private Box2DDebugRenderer debugRenderer;
	ContactTracker contacts;
	private Stage debugCamera;
	PlayerController hero;
	
	/*
	 *  Map Renderer
	 */

	private TiledMap tiledMap;
	/**
	 * Map width and height in tiles and tile width in pixels, read from the map properties;
	 * mapWidth * tileSize is the level's pixel width used for the finish test.
	 */
	private int mapWidth, mapHeight;
	private int tileSize;
	private com.badlogic.gdx.d.b.a.b mapRenderer;
	
	/*
	 * 
	 *  Object lists
	 * 
	 */
	private Array<Golem> coins;
	private Array<Spiker> springs;
	private Array<Brute> spikes;
	private Array<MovingBlock> movingBlocks;
	private Array<EnemyController> enemies;
	
	private boolean debug = false;
	
	private ParallaxLayer[] backgroundLayers;
	private HudRenderer progressHud;
	
	
	/*
	 * 
	 *  Variables 
	 * 
	 */
	public int facing = 2;
	/**
	 * False while assets load; render sets it after building the level, and render, show and
	 * dispose all branch on it.
	 */
	boolean levelReady;
	/**
	 * Set by a ground jump or a spring and cleared by the second jump, so at most one extra jump
	 * follows each of those.
	 */
	public boolean jumping;
	public Button pauseButton;
	 boolean enemyDying, attackStarted;
	/**
	 * Pixel position of the "+1" popup, set on a coin pickup and raised by 5 each update while
	 * popupFrames counts down from 100.
	 */
	int popupY, popupX;
	 boolean coinCollected;
	 boolean levelCleared = false;
	 boolean fellDown = false;
	 boolean fellDeep = false;
	 int popupFrames = 0;
	 float popupAlpha = 1f;
	 /**
	  * springLatched allows one bounce per spring contact and clears once isOnSpring turns false.
	  */
	 boolean reserved = false, springLatched = false;
	 boolean endRequested = false;
	 boolean restartRequested = false;
	 boolean actionPressed = false;
	 boolean holdPressed = false;
	/**
	 * airTimer counts updates with a negative facing, and facing returns to 2 after 41 of them.
	 * faceTimer starts at 50 and stops at 0.
	 */
	int bounceFrames = 5, airTimer = 40, faceTimer = 50;
    /**
     * jumpRequested marks that the second jump has been used; while it stays set and the screen is
     * held, flight can start. Landing clears it.
     */
    boolean airborne = false, jumpRequested = false;
	/**
	 * Decremented before it is tested, so from -1 it is already negative and only the asset
	 * manager result ends loading.
	 */
	int loadDelay = -1;
	/**
	 * Computed when the screen is created, from levelBase at that moment.
	 */
	int levelNumber = 1 + levelBase;
	private Texture loadingTexture = new Texture(Gdx.e.internal("images/loading.jpg"));
	BitmapFont hudFont, levelFont;
	
	/**
	 * Only queues the world assets and the level map. They are fetched in render once
	 * getAssetManager().a() returns true, so until then the screen shows loading.
	 */
	public LevelScreen(GameWorld game) {
		super(game);
		loadingTexture.a(TextureFilter.Linear, TextureFilter.Linear);
		hudFont = Assets.INSTANCE.fonts.normalFont;
		Assets.INSTANCE.queueWorld(worldIndex);
		Assets.INSTANCE.queueMap("levels/level" + levelNumber + ".tmx");
	}
	
	/**
	 * Builds one dynamic box body with the string "spring" per object in the "spring" layer and
	 * wraps each in a Spiker. A missing layer leaves springs empty rather than null, so the update
	 * and draw loops still run. The definitions are shared across the loop and only the position
	 * changes.
	 */
	private void spawnSprings(){
		springs = new Array<Spiker>();
		MapLayer layer = tiledMap.a().a("spring");
		if(layer == null)
			return;
		
		BodyDef def = new BodyDef();
		PolygonShape bodyShape = null;
		FixtureDef fixDef;
		
		
		def.a = BodyDef.BodyType.DynamicBody;
		bodyShape = new PolygonShape();
		bodyShape.a(0.26f, 0.26f);
		
		
		fixDef = new FixtureDef();
		fixDef.a = bodyShape;
		fixDef.e = false;
		fixDef.f.a = 4;
		fixDef.f.b = 14;
		
		for(MapObject object : layer.c()){
			float x = 0, y = 0;
			
			// Only objects of the type checked here supply a position; others stay at (0, 0).
			// Coordinates are divided by 100, so 320 and 160 give 3.2 and 1.6.
			if(object instanceof com.badlogic.gdx.d.a.a){
				com.badlogic.gdx.d.a.a rect = (com.badlogic.gdx.d.a.a) object;
				x = rect.b().a / 100f;
				y = rect.b().b / 100f;
				
			}
			
			
			def.b_3.a(x, y);
			
			Body bod = world.a(def);
			MassData newMass = bod.e();
			// Set to 1000 here, against 10 for enemies and 1 for the player.
			newMass.a = 1000f;
			bod.a(newMass);
			
			bod.a(fixDef).a("spring");
			
			Spiker cl = new Spiker(bod);
			bod.a(cl);
			
			springs.a(cl);
		}
		
		bodyShape.c();
	}
	
	/**
	 * Creates one static body per filled cell of the given tile layer, each carrying a four-corner
	 * square the size of one tile and centred on the cell. For 32-pixel tiles the square spans
	 * ±0.16, and the cell at column 3, row 2 is centred at 1.12, 0.8. Cells that are null, or
	 * whose a() is null, are skipped.
	 */
	private void buildGround(TiledMapTileLayer layer) {
		float ts = layer.h();

		BodyDef def = new BodyDef();
		ChainShape shape = null;

		def.a = BodyDef.BodyType.StaticBody;

		shape = new ChainShape();
		shape.a(new Vector2[] { new Vector2(-ts / 2 / 100f, -ts / 2 / 100f), new Vector2(-ts / 2 / 100f, ts / 2 / 100f), new Vector2(ts / 2 / 100f, ts / 2 / 100f),
				new Vector2(ts / 2 / 100f, -ts / 2 / 100f) });

		FixtureDef fixDef = new FixtureDef();
		fixDef.b = 0f;
		fixDef.a = shape;
		fixDef.f.a = 4;

		for (int y = 0; y < layer.g(); y++) {
			for (int x = 0; x < layer.f(); x++) {
				TiledMapTileLayer.Cell cell = layer.a(x, y);
				if (cell == null || cell.a() == null)
					continue;
				def.b_3.a((x + 0.5f) * ts / 100f, (y + 0.5f) * ts / 100f);

				Body bod = world.a(def);
				bod.a(fixDef).a("block");
			}
		}
		shape.c();
		
	}
	
	/**
	 * Resets the game's coin tally, then creates a static circle body of radius 0.16 with the
	 * string "crystal" per object in the "coins" layer. Each is wrapped in a Golem kept in coins,
	 * and render removes entries as the ContactTracker reports them collected.
	 */
	private void spawnCoins() {
		game.resetCoins();
		
		coins = new Array<Golem>();
		MapLayer layer = tiledMap.a().a("coins");
		if (layer == null)
			return;
		
		BodyDef def = new BodyDef();
		CircleShape shape = null;
		FixtureDef fixDef;
		
		def.a = BodyDef.BodyType.StaticBody;

		shape = new CircleShape();
        shape.a(0.16f);

        fixDef = new FixtureDef();
        fixDef.a = shape;
        fixDef.e = true;
        fixDef.f.a = 32;
        fixDef.f.b = 2;
		
		for (MapObject object : layer.c()) {
			float x = 0, y = 0;
			if (object instanceof com.badlogic.gdx.d.a.a) {
				com.badlogic.gdx.d.a.a rect = (com.badlogic.gdx.d.a.a) object;
				x = rect.b().a / 100f;
				y = rect.b().b / 100f;

			}
			def.b_3.a(x, y);
			Body bod = world.a(def);

			bod.a(fixDef).a("crystal");
			Golem cl = new Golem(bod);

			bod.a(cl);

			coins.a(cl);

		}

		shape.c();
	}
	
/**
 * Creates a dynamic box body with the string "enemy" and an EnemyController for each object in the
 * "enemy" layer, then small static "enemyblock" boxes. Each controller receives hero, so this must
 * run after the player is built. Without an "enemy" layer the method returns before reading
 * "enemyblock".
 */
private void spawnEnemies(){
	enemies = new Array<EnemyController>();
	MapLayer layer = tiledMap.a().a("enemy");
	if(layer == null)
		return;
	
	BodyDef def = new BodyDef();
	PolygonShape bodyShape = null;
	FixtureDef fixDef;
	
	
	def.a = BodyDef.BodyType.DynamicBody;
	bodyShape = new PolygonShape();
	bodyShape.a(0.26f, 0.26f);
	
	
	fixDef = new FixtureDef();
	fixDef.a = bodyShape;
	fixDef.e = false;
	fixDef.f.a = 128;
	fixDef.f.b = 30;
	
	for(MapObject object : layer.c()){
		float x = 0, y = 0;
		
		if(object instanceof com.badlogic.gdx.d.a.a){
			com.badlogic.gdx.d.a.a rect = (com.badlogic.gdx.d.a.a) object;
			x = rect.b().a / 100f;
			y = rect.b().b / 100f;
			
		}
		
		
		def.b_3.a(x, y);
		
		Body bod = world.a(def);
		MassData newMass = bod.e();
		newMass.a = 10f;
		bod.a(newMass);
		
		bod.a(fixDef).a("enemy");
		
		EnemyController cl = new EnemyController(bod, hero);
		bod.a(cl);
		
		enemies.a(cl);
	}
	bodyShape.c();
	
	MapLayer layer2 = tiledMap.a().a("enemyblock");
	if(layer2 == null)
		return;
	
	
	// The same def and fixDef are reused with static type and a smaller 0.1 box.
	def.a = BodyDef.BodyType.StaticBody;
	bodyShape = new PolygonShape();
	bodyShape.a(0.1f, 0.1f);
	
	
	fixDef = new FixtureDef();
	fixDef.a = bodyShape;
	fixDef.e = false;
	fixDef.f.a = 8;
	fixDef.f.b = 128;
	
	for(MapObject object2 : layer2.c()){
		float x = 0, y = 0;
		
		if(object2 instanceof com.badlogic.gdx.d.a.a){
			com.badlogic.gdx.d.a.a rect = (com.badlogic.gdx.d.a.a) object2;
			x = rect.b().a / 100f;
			y = rect.b().b / 100f;
			
		}
		
		
		def.b_3.a(x, y);
		
		Body bod = world.a(def);
		
		bod.a(fixDef).a("enemyblock");
		
	}
	bodyShape.c();
	
}
	
/**
 * Creates a static circle body of radius 0.1 with the string "spike" per object in the "fire"
 * layer, each wrapped in a Brute held in spikes.
 */
private void spawnSpikes() {
		
		spikes = new Array<Brute>();
		MapLayer layer = tiledMap.a().a("fire");
		if (layer == null)
			return;
		
		BodyDef def = new BodyDef();
		CircleShape shape = null;
		FixtureDef fixDef;
		
		
		def.a = BodyDef.BodyType.StaticBody;

		shape = new CircleShape();
        shape.a(0.1f);

        fixDef = new FixtureDef();
        fixDef.a = shape;
        fixDef.e = true;
        fixDef.f.a = 64;
        fixDef.f.b = 2;
		
		for (MapObject object : layer.c()) {
			float x = 0, y = 0;
			if (object instanceof com.badlogic.gdx.d.a.a) {
				com.badlogic.gdx.d.a.a rect = (com.badlogic.gdx.d.a.a) object;
				x = rect.b().a / 100f;
				y = rect.b().b / 100f;

			}
			def.b_3.a(x, y);
			Body bod = world.a(def);

			bod.a(fixDef).a("spike");
			Brute cl = new Brute(bod);

			bod.a(cl);

			spikes.a(cl);

		}

		shape.c();
		
	}

	/*
	 *  Jump from the ground, off a wall, or a second time in the air
	 */
	void jump() {
		// With a face contact the sign of facing flips, so 2 becomes -2 and -2 becomes 2; without
		// one it returns to 2. The value is then passed as the first argument to the body.
		if (contacts.isFaceTouching()) {
			if (facing > 0)
				facing = -2;
			else
				facing = 2;
		} else {
			facing = 2;
		}

		// On the ground or touching a face, and only while alive.
		if ((contacts.isOnGround() || contacts.isFaceTouching()) && !hero.isDead()) {
			if (contacts.isFaceTouching())
				hero.startWallJump();
			else
				hero.startJump();
			hero.getBody().b(hero.getBody().d().d, 0f);
			hero.getBody().a(6f, hero.getBody().c().d, hero.getBody().c().e);
			AudioManager.playSound(Assets.INSTANCE.jumpSound);
			hero.getBody().b(facing, hero.getBody().d().e);
			jumping = true;
		}

		// The first block sets jumping but leaves the ground state as it was, so after a normal
		// ground jump this second block does not run in the same call. When a face is touching a
		// living hero, both blocks run.
		if ((!contacts.isOnGround() && jumping || contacts.isFaceTouching()) && !hero.isDead()) {
			if (contacts.isFaceTouching())
				hero.startWallJump();
			else
				hero.startDoubleJump();
			hero.getBody().b(hero.getBody().d().d, 0f);
			hero.getBody().a(6f, hero.getBody().c().d, hero.getBody().c().e);
			jumping = false;
			hero.getBody().b(facing, hero.getBody().d().e);
			// Marks the second jump as spent; render uses it to allow flight while the screen is
			// held and clears it on landing.
			jumpRequested = true;
		}
	}
	
	@Override
	public final void render(float delta) {
		
		if (levelReady) {
			
			/*
			 *  Update pause button
			 */
			
			if(!game.isBusy()) pauseButton.update();
			
			
			// A held touch after the second jump, with d().e below zero, starts flight and passes
			// 0.1 to playerBody.a. Releasing, d().e above 5, or landing passes 0.9 instead.
			if (Gdx.d.isTouched()) {
				if (jumpRequested) {
					if (playerBody.d().e < 0f) {
						playerBody.a(0.1f);
						hero.startFly();
					}
				}
			} else {
				playerBody.a(0.90f);
			}

			if (playerBody.d().e > 5f) {
				playerBody.a(0.90f);
			}
			
			GameState.poll(0);
			GameState.poll(1);
			
			// Three inputs open the pause overlay: the pausePressed flag, the back key when the
			// button was not also pressed, and the button itself. isBusy blocks only the overlay,
			// while the button press is consumed either way.
			if (GameState.pausePressed) {
				if (!game.isBusy())
					game.setOverlay(GameWorld.PAUSE);
				pauseButton.consume();
			}
			
			
			if(GameState.isBackPressed() && !pauseButton.wasPressed()) {
            	if(!game.isBusy())
            		game.setOverlay(GameWorld.PAUSE);
            }
			
			if(pauseButton.wasPressed()) {
            	if(!game.isBusy())
            		game.setOverlay(GameWorld.PAUSE);
            	pauseButton.consume();
            }
			
			
			// Landing resets the air state and the second-jump mark, which also ends any flight.
			if (!contacts.isOnGround()) {
				airborne = true;
			} else {
				airborne = false;

				jumpRequested = false;
				playerBody.a(0.9f);
				
			}

			// Releasing the screen clears all four press flags.
			if (!Gdx.d.isTouched()) {
				jumpPressed = false;
				slidePressed = false;
				holdPressed = false;
				actionPressed = false;
			}
			
			if (coinCollected) {
				// The popup starts at the hero's pixel position, shifted left by half of
				// getMaxHealth().
				popupX = (int) (hero.getBody().b().d * 100f - hero.getMaxHealth() / 2f);
				popupY = (int) (hero.getBody().b().e * 100f);
				popupFrames = 100;
				coinCollected = false;
				popupAlpha = 1f;
			}
			// Over its 100 frames the popup rises 500 pixels and its alpha falls from 1 to 0.9.
			if (popupFrames > 0) {
				popupFrames--;
				popupY += 5;
				popupAlpha -= 0.001f;
				
			}
			
			 if(!game.isBusy()) {
	        	  world.a();
	          }
			 
				/*
				 *  Update objects
				 */
				if (!game.isBusy()) {

					// Each body reported as a collected coin has its Golem, found through b.l(),
					// taken out of coins and is passed to world.a. It also adds one to the game's
					// tally and starts the sound and popup.
					Array<Body> bodies = contacts.getCollectedCoins();

					
					for (int i = 0; i < bodies.b; i++) {
						Body b = bodies.a(i);
						coins.c((Golem) b.l());
						coinCollected = true;
						world.a(bodies.a(i));
						game.addCoin();
					     AudioManager.playSound(Assets.INSTANCE.coinSound);
					}
					bodies.d();

					Array<Body> attackBodies = contacts.getStompedEnemies();
					
					// Stomped bodies are matched to controllers by body equality, and each match
					// starts that enemy's death.
					for (int i = 0; i < attackBodies.b; i++) {
						Body b = attackBodies.a(i);
						for (int j = 0; j < enemies.b; j++) {
							if (enemies.a(j).getBody().equals(b)) {
								enemies.a(j).die();
								enemyDying = true;
							}
						}
					}
					attackBodies.d();

					// attackStarted is set the first time an enemy is reported attacking and is
					// not cleared in this class, so attack() runs at most once per screen.
					if (contacts.getAttackingEnemy() != null) {
						for (int i = 0; i < enemies.b; i++) {
							if (enemies.a(i).getBody().equals(contacts.getAttackingEnemy())) {
								if (!attackStarted) enemies.a(i).attack();
								attackStarted = true;
							}
						}
					}

					// Enemies whose death has finished have their body passed to world.a and leave
					// the list.
					for (int i = 0; i < enemies.b; i++)
						if (enemies.a(i).isFinished()) {
							world.a(enemies.a(i).getBody());

							enemies.b(i);
							enemyDying = false;
						}

					hero.update(delta);

					// A negative facing, set by a wall jump, makes the hero move and counts down
					// airTimer, so 41 updates later facing returns to 2. A non-negative facing
					// refills the timer to 40.
					if (facing < 0) {
						hero.setMoving(true);
						airTimer--;
					} else {
						hero.setMoving(false);
						airTimer = 40;
					}

					if (airTimer < 0)
						facing = 2;

					// The level is cleared when the hero's x times 100 passes the map's pixel
					// width; 200 tiles of 32 pixels means x above 64. The flag limits the overlay
					// to one request, and the hero is moved 3 units further on.
					if (hero.getBody().b().d * 100f > mapWidth * tileSize && !levelCleared) {
						levelCleared = true;
						game.setOverlay(GameWorld.LEVEL_CLEARED);
						hero.getBody().a(hero.getBody().b().d + 3f, hero.getBody().b().e);
					}

					// Below y -1 the death animation and fail sound start once, guarded by
					// fellDown; below -10 the failed overlay is requested once, guarded by
					// fellDeep.
					if (hero.getBody().b().e < -1f) {
						if (!fellDown) {
							if (contacts.isAlternateDeath())
								hero.startDeadAlt();
							else
								hero.startDead();
							
							hero.getBody().b(0f, 0f);
							fellDown = true;
							AudioManager.playSound(Assets.INSTANCE.failedSound);
						}

						if (hero.getBody().b().e < -10f) { 
							if (!fellDeep) {
								fellDeep = true;
								game.setOverlay(GameWorld.LEVEL_FAILED);
							}
						}
					}

					// These checks choose the idle, run and wall-jump animations from the two
					// components of getBody().d() and the contact flags; a hit hero is left to its
					// death animation.
					if (hero.getBody().d().d < 1.001f) {
						if (!contacts.isHit() && hero.getBody().d().d == 0f && contacts.isOnGround())
							hero.startIdle();
						if (!contacts.isOnGround()) {
							if (!contacts.isBackTouching()) {
								if (hero.getBody().b().e > -1f && !contacts.isFaceTouching())
									hero.getBody().b(facing, hero.getBody().d().e);
							}
						}
					}

					// While hit, startDead or startDeadAlt is called each update until
					// isDeathFinished, which then sets fellDown and requests the failed overlay.
					// fellDown also skips this block after a fall.
					if (contacts.isHit()) {
						if (!fellDown) {
							if (contacts.isAlternateDeath())
								hero.startDeadAlt();
							else
								hero.startDead();
							hero.getBody().b(0f, 0f);
							if (hero.isDeathFinished()) {
								fellDown = true;
								game.setOverlay(GameWorld.LEVEL_FAILED);
							}
						}
					}

					if (hero.getBody().d().d > 0.7 && hero.getBody().d().e == 0f) {
						if (!contacts.isHit()) {
							hero.startRun();
						}
					}

					if (hero.getBody().d().e != 0f && hero.getBody().d().d < 0.7) {
						if (!contacts.isHit()) {
							if (!contacts.isSideTouching()) {
								hero.startWallJump();
							} else {
								hero.startRun();
							}
						}
					}

					// Only objects near the view are updated. With viewport.a.a at 1000 and
					// viewport.j at 800, coins and spikes between 500 and 1500 update, while
					// springs and enemies use a margin of 300 instead of 100.
					for (int i = 0; i < coins.b; i++) {
						if (coins.a(i).getX() > viewport.a.a - viewport.j / 2f - 100f
								&& coins.a(i).getX() < viewport.a.a + viewport.j / 2f + 100f)
							coins.a(i).update(delta);
					}

					for (int i = 0; i < spikes.b; i++) {
						if (spikes.a(i).getX() > viewport.a.a - viewport.j / 2f - 100f
								&& spikes.a(i).getX() < viewport.a.a + viewport.j / 2f + 100f)
							spikes.a(i).update(delta);
					}

					// Moving blocks use no margin; a block outside the range is disposed, its body
					// is passed to world.a, and it is dropped with movingBlocks.b(i).
					for (int i = 0; i < movingBlocks.b; i++) {
						if (movingBlocks.a(i).getX() > viewport.a.a - viewport.j / 2f
								&& movingBlocks.a(i).getX() < viewport.a.a + viewport.j / 2f)
							movingBlocks.a(i).update(delta);
						else {
							movingBlocks.a(i).dispose();
							world.a(movingBlocks.a(i).getBody());
							movingBlocks.b(i);
						}
					}

					for (int i = 0; i < springs.b; i++) {
						if (springs.a(i).getX() > viewport.a.a - viewport.j / 2f - 300f
								&& springs.a(i).getX() < viewport.a.a + viewport.j / 2f + 300f
								&& springs.a(i) != null)
							springs.a(i).update(delta);
					}

					for (int i = 0; i < enemies.b; i++) {
						if (enemies.a(i).getX() > viewport.a.a - viewport.j / 2f - 300f
								&& enemies.a(i).getX() < viewport.a.a + viewport.j / 2f + 300f
								&& enemies.a(i) != null)
							enemies.a(i).update(delta);
					}

					if (faceTimer > 0)
						faceTimer--;
					// faceTimer stops at 0, so it equals 1 only once after loading. Index 3
					// matches the face fixture, the fourth one created on the player body.
					if (faceTimer == 1 && faceNeedsReset) {
						faceNeedsReset = false;
						hero.getBody().j().a(3).a("face");
					}

					/*
					 * Spring
					 */

					if (contacts.isOnSpring() && !springLatched) {
						// Each spring whose body equals the contact's spring body bounces. The
						// hero is then launched with 10 instead of the 6 a jump uses, and jumping
						// is set so one extra jump is available.
						for(int i = 0; i < springs.b; i++) {
							if(springs.a(i).getBody().equals(contacts.getSpringBody())) {
								springs.a(i).startBounce();
							}
						}
						hero.getBody().b(hero.getBody().d().d, 0f);
						hero.getBody().a(10f, hero.getBody().c().d, hero.getBody().c().e);

			
						springLatched = true;
						jumping = true;
						
					}

					if (!contacts.isOnSpring())
						springLatched = false;
					
				}
			
		} else {
			
        	loadDelay--;
        	if(!Assets.INSTANCE.getAssetManager().a() || loadDelay >= 0) return;
			
        	
        	// From here on loading counts as done: the world assets are loaded, the loading image
        	// is released and levelReady is set before any level object exists.
        	Assets.INSTANCE.loadWorld(worldIndex);
        	tiledMap = Assets.INSTANCE.getMap("levels/level" + levelNumber + ".tmx");
			loadingTexture.dispose();
			loadingTexture = null;
			levelReady = true;
			
			
			/*
			 *  Init input, world and physics body
			 */
			inputs = new InputMultiplexer();

	        // Gravity is -20 on y. The ContactTracker is passed to world.a, and render reads all
	        // contact state from it.
	        world = new World(new Vector2(0, -20f));
	        contacts = new ContactTracker();
	        world.a(contacts);
			touchPoint = new k();
	        
	        if (debug) debugRenderer = new Box2DDebugRenderer();
			
	         pauseButton = new Button(Assets.INSTANCE.guiAssets.pauseButtonOff, Assets.INSTANCE.guiAssets.pauseButtonOn, 770, 450, 50, 50, camera);
			 levelFont = Assets.INSTANCE.fonts.normalFont;
	         

				try {
					if (tiledMap != null) {
						tiledMap.dispose();
						tiledMap = null;
					}
					// The map taken from Assets is disposed and loaded again with the loader here;
					// if that throws, the start screen is requested.
					com.badlogic.gdx.d.b.j mapLoader = new com.badlogic.gdx.d.b.j();
					com.badlogic.gdx.d.b.k params = new com.badlogic.gdx.d.b.k();
					
						tiledMap = mapLoader.a("levels/level" + levelNumber + ".tmx", params);
					

				} catch (Exception ex) {
					game.setScreen(GameWorld.START_SCREEN);
				}
				
				// Tiled stores width and height in tiles and tilewidth in pixels.
				mapWidth = (Integer) tiledMap.b().a("width");
				mapHeight = (Integer) tiledMap.b().a("height");
				tileSize = (Integer) tiledMap.b().a("tilewidth");
				mapRenderer = new com.badlogic.gdx.d.b.a.b(tiledMap);
				
				// Requires a tile layer named "ground", and each filled cell of it becomes a
				// static square body.
				buildGround((TiledMapTileLayer) tiledMap.a().a("ground"));
				
				// The viewport's world height is twice the map's pixel height.
				viewport.setWorldSize(mapWidth * tileSize, mapHeight * 2 * tileSize);
				
				spawnCoins();
				// The total is read from coins after spawnCoins has reset the game's count and
				// filled the list.
				game.setTotalCoins(coins.b);
				
				// The player body starts at 0.6, 1.2 and receives facing, 2 at this point, in
				// def.d.
				BodyDef def = new BodyDef();
				def.a = BodyDef.BodyType.DynamicBody;
				def.b_3.a(0.6f, 1.2f);
				def.j = true; // Fixed rotation
				def.d.a(facing, 0f);

				playerBody = world.a(def);

				// Four fixtures are added in this order: the main box, then "foot" below, "back"
				// on the left edge and "face" on the right. fixDef is reused, so d = 5 and b = 0
				// carry over from the first, and e stays true after it.
				PolygonShape shape = new PolygonShape();
				shape.a(0.26f, 0.27f, new Vector2(0, -0.1f));

				FixtureDef fixDef = new FixtureDef();
				fixDef.a = shape;
				fixDef.d = 5f;
				fixDef.b = 0f;
				fixDef.f.a = 2;
				playerBody.a(fixDef).a("player");
				shape.c();

				shape = new PolygonShape();
				shape.a(0.24f, 0.06f, new Vector2(0, -0.45f));
				fixDef.a = shape;
				fixDef.e = true;
				fixDef.f.a = 2;
				fixDef.f.b = 132;
				playerBody.a(fixDef).a("foot");
				shape.c();

				shape = new PolygonShape();
				shape.a(0.05f, 0.2f, new Vector2(-0.26f, -0.05f));
				fixDef.a = shape;
				fixDef.e = true;
				fixDef.f.a = 2;
				fixDef.f.b = 132;
				playerBody.a(fixDef).a("back");
				shape.c();

				shape = new PolygonShape();
				shape.a(0.05f, 0.07f, new Vector2(0.26f, 0.05f));
				fixDef.a = shape;
				fixDef.e = true;
				fixDef.f.a = 2;
				fixDef.f.b = 196;
				playerBody.a(fixDef).a("face");
				shape.c();

				// The PlayerController exists only from here, so spawnEnemies, which passes hero
				// to each EnemyController, comes after it.
				hero = new PlayerController(playerBody);
				playerBody.a(hero);
				MassData newMass = playerBody.e();
				newMass.a = 1f;
				playerBody.a(newMass);
				
				spawnSpikes();
				
				spawnEnemies();
				
				spawnSprings();
				
				// Moving blocks start empty, and nothing in this class adds to the list.
				movingBlocks = new Array<MovingBlock>();
				
				// Worlds 1 and 2 each build three layers from that world's background, midground
				// and foreground with the same numbers.
				if (worldIndex == 1) {
					backgroundLayers = new ParallaxLayer[3];
					backgroundLayers[0] = new ParallaxLayer(Assets.INSTANCE.background1, viewport, 0.6f, 650f);
					backgroundLayers[1] = new ParallaxLayer(Assets.INSTANCE.midground1, viewport, 0.8f, 480f);
					backgroundLayers[2] = new ParallaxLayer(Assets.INSTANCE.foreground1, viewport, 0.9f, 480f);
				}
				
				if (worldIndex == 2) {
					backgroundLayers = new ParallaxLayer[3];
					backgroundLayers[0] = new ParallaxLayer(Assets.INSTANCE.background2, viewport, 0.6f, 650f);
					backgroundLayers[1] = new ParallaxLayer(Assets.INSTANCE.midground2, viewport, 0.8f, 480f);
					backgroundLayers[2] = new ParallaxLayer(Assets.INSTANCE.foreground2, viewport, 0.9f, 480f);
				}
				
				progressHud = new HudRenderer(game);
				AudioManager.instance.setMusic(Assets.INSTANCE.music.backgroundMusic);
				
				 if(debug) {
					 debugCamera = new Stage();
					 debugCamera.setSize(8f, 8f * 0.60f);
					 debugCamera.setWorldSize(mapWidth * tileSize / 100f, mapHeight * tileSize / 100f);
				 }
	         
	 
			
			// Input goes to GameInputProcessor, which receives this screen, ahead of the general
			// InputHandler.
			inputs.a(new GameInputProcessor(this));
			inputs.a(new InputHandler());

			Gdx.d.setInputProcessor(inputs);
			levelStarts = 0;
         
		}
	}

	@Override
	public final void show() {
		// The view is placed 200 pixels ahead of the hero's x times 100 and at its y times 100, so
		// a hero at x 5.0 puts it at 700.
		if (levelReady) {
			/*
			 *  Update Camera Viewport
			 */
			
			viewport.moveTo(Math.round(hero.getPosition().d * 100f + 200f), hero.getPosition().e * 100f);
			viewport.a();

			/*
			 *  Render layers (Backgrounds, map, objects, hero)
			 */
			
			batch.a(camera.f);
			for (int i = 0; i < backgroundLayers.length; i++) {
				if (backgroundLayers[i] != null)
					backgroundLayers[i].render(batch);
			}

			batch.a(viewport.f);
			polygonBatch.a(viewport.f);
			mapRenderer.a(viewport);
			mapRenderer.a();

			// Same range test as the update loops, with 100 for coins, spikes, moving blocks and
			// enemies and 300 for springs.
			for (int i = 0; i < coins.b; i++)
				if (coins.a(i).getX() > viewport.a.a - viewport.j / 2f - 100f
						&& coins.a(i).getX() < viewport.a.a + viewport.j / 2f + 100f)
					coins.a(i).render(batch);
			for (int i = 0; i < spikes.b; i++)
				if (spikes.a(i).getX() > viewport.a.a - viewport.j / 2f - 100f
						&& spikes.a(i).getX() < viewport.a.a + viewport.j / 2f + 100f)
					spikes.a(i).render(batch);
			for (int i = 0; i < movingBlocks.b; i++)
				if (movingBlocks.a(i).getX() > viewport.a.a - viewport.j / 2f - 100f
						&& movingBlocks.a(i).getX() < viewport.a.a + viewport.j / 2f + 100f)
					movingBlocks.a(i).render(batch);
			for (int i = 0; i < springs.b; i++)
				if (springs.a(i).getX() > viewport.a.a - viewport.j / 2f - 300f
						&& springs.a(i).getX() < viewport.a.a + viewport.j / 2f + 300f
						&& springs.a(i) != null)
					springs.a(i).render(batch);
			for (int i = 0; i < enemies.b; i++)
				if (enemies.a(i).getX() > viewport.a.a - viewport.j / 2f - 100f
						&& enemies.a(i).getX() < viewport.a.a + viewport.j / 2f + 100f)
					enemies.a(i).render(polygonBatch);

			hero.render(polygonBatch);

			/*
			 * FX
			 */

			batch.a();
			
			// The "+1" uses popupAlpha, so it fades as it rises.
			if (popupFrames != 0) {
				levelFont.a(1f, 0.19607843f, 0f, popupAlpha);
				levelFont.a(batch, "+1", popupX, popupY);
			}

			batch.b();

			batch.a(camera.f);
			progressHud.render(batch);
			
			pauseButton.draw(batch);
			batch.a();

			batch.b();
			
			// The debug view works in body units, so it follows the hero's x without the factor of
			// 100.
			if(debug) {
				 debugCamera.moveTo(hero.getPosition().d + 2f, 2.4f);
				 debugCamera.a();
				 debugRenderer.a(world, debugCamera.f);
				}
			
		} else {
			// popupAlpha sets the percentage's alpha, and the colour is reset to full white
			// afterwards because hudFont and levelFont are the same shared font.
			batch.a();
			batch.a(loadingTexture);
			hudFont.a(1f, 1f, 1f, popupAlpha);
			// The percentage is getAssetManager().c() times 100, rounded, so 0.456 shows "46 %".
			hudFont.a(batch, Math.round(Assets.INSTANCE.getAssetManager().c() * 100) + " %", 370f, 370f);
			hudFont.a(1f, 1f, 1f, 1f);
			batch.b();
		}

	}

	@Override
	public final void dispose() {
		
		Assets.INSTANCE.unloadWorld();
		
		if (world != null)
			world.dispose();

		if (tiledMap != null) tiledMap.dispose();
		
		if (mapRenderer != null)
			mapRenderer.dispose();

		// Left while loading: only the loading image has been made.
		if (!levelReady) {
			loadingTexture.dispose();
			return;
		}

		if (backgroundLayers[0] != null)
			backgroundLayers[0].dispose();
		if (backgroundLayers[1] != null)
			backgroundLayers[1].dispose();
		if (backgroundLayers[2] != null)
			backgroundLayers[2].dispose();
		
		for (int i = 0; i < spikes.b; i++)
			spikes.a(i).dispose();

		for (int i = 0; i < coins.b; i++) {
			coins.a(i).dispose();
		}
		
		hero.dispose();
		
		for(int i = 0; i < enemies.b; i++)
			enemies.a(i).dispose();

		// Input is handed to a plain InputHandler, so this screen's processors no longer receive
		// events.
		Gdx.d.setInputProcessor(new InputHandler());

		System.gc();
	}
}
