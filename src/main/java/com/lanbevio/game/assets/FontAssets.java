/*
 * Creates three separate fonts from images/font.fnt so that each keeps its own scale (0.5 on both
 * axes, 1 and 1.2), and gives each font Linear mode through its chained h() call.
 */
package com.lanbevio.game.assets;

import com.badlogic.gdx.graphics.g2d.e;
import com.badlogic.gdx.graphics.p;

public final class FontAssets {
	
	final Assets assets;
	
	public final e smallFont;
	public final e normalFont;
	public final e largeFont;
	
	public FontAssets (Assets assets) {
		this.assets = assets;
		
		smallFont = new e(com.badlogic.gdx.g.e.internal("images/font.fnt"), false);
		normalFont = new e(com.badlogic.gdx.g.e.internal("images/font.fnt"), false);
		largeFont = new e(com.badlogic.gdx.g.e.internal("images/font.fnt"), false);
		
		smallFont.a(0.5f, 0.5f);
		normalFont.a(1f);
		largeFont.a(1.2f);
		
		smallFont.a().h().a(p.Linear, p.Linear);
		normalFont.a().h().a(p.Linear, p.Linear);
		largeFont.a().h().a(p.Linear, p.Linear);
	}
}
