/*
 * Looks up the gui pack's regions by name, once, in the constructor, and keeps them in final
 * fields. Assets.loadCore builds it after the pack is loaded. Off and On pairs are passed to
 * Button together by the screens, Off first.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.x;
import com.badlogic.gdx.graphics.g2d.z;

public final class GuiAssets {
	
	final Assets assets;	
	
	public final z layerBase,
	 levelSelect, pause, levelCleared,
	 pauseButtonOff, pauseButtonOn,
	 gameOver, closeButtonOff, closeButtonOn, levelOff, levelOn,
	 resumeOff, restartOff, mainMenuOff,
	 resumeOn, restartOn, mainMenuOn,
	 levelZeroStar, levelOneStar,
	 levelTwoStar, levelThreeStar, world;
	
	public GuiAssets(Assets assets, x guiPack) {
		this.assets = assets;
		
		// Every key must exist in images/gui.pack; keys are the lower-case names with no
		// separators, and some are shortened, e.g. closebtnoff for closeButtonOff.
		layerBase = guiPack.a("layerbase");
		levelSelect = guiPack.a("levelselect");
		pause = guiPack.a("pause");
		levelCleared = guiPack.a("levelcleared");
		pauseButtonOff = guiPack.a("pausebuttonoff");
		pauseButtonOn = guiPack.a("pausebuttonon");
		gameOver = guiPack.a("gameover");
		closeButtonOff = guiPack.a("closebtnoff");
		closeButtonOn = guiPack.a("closebtnon");
		levelOff = guiPack.a("leveloff");
		levelOn = guiPack.a("levelon");
		resumeOff = guiPack.a("resumeoff");
		restartOff = guiPack.a("restartoff");
		mainMenuOff = guiPack.a("mainmenuoff");
		resumeOn = guiPack.a("resumeon");
		restartOn = guiPack.a("restarton");
		mainMenuOn = guiPack.a("mainmenuon");
		
		levelZeroStar = guiPack.a("levelzerostar");
		levelOneStar = guiPack.a("levelonestar");
		levelTwoStar = guiPack.a("leveltwostar");
		levelThreeStar = guiPack.a("levelthreestar");
		
		world = guiPack.a("world");
	}
}
