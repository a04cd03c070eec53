/*
 * Draws the HUD once per call: a frame of eggAnimation beside a "collected / total" count, the
 * world icon, and the world and level labels read from LevelScreen's static fields.
 */
package com.lanbevio.game.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.w;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.core.GameWorld;
import com.lanbevio.game.level.LevelScreen;

public final class HudRenderer {
    private float elapsed = 0;
    GameWorld game;
    BitmapFont font;

    public HudRenderer(GameWorld game) {
        this.game = game;
        this.font = Assets.INSTANCE.fonts.normalFont;
    }

    public final void render(w batch) {
        batch.a();
        // elapsed adds up frame delta times to pick the egg frame, and it is never reset.
        this.elapsed += Gdx.b.getDeltaTime();
        batch.a(Assets.INSTANCE.eggAnimation.a(this.elapsed), 7, 405, 50, 64);
        batch.a(Assets.INSTANCE.guiAssets.world, 370, 410, 50, 50);
        this.font.a(1.0F, 1.0F, 1.0F, 1.0F);
        this.font.a(batch, this.game.getCollected() + " / " + this.game.getTotal(), 70, 440);
        // World 1 shows levelBase + 1 and world 2 shows levelBase − 11. So levelBase 0 prints
        // ".1", and levelBase 12 also prints ".1". Other worlds print no level label.
        if(LevelScreen.worldIndex == 1) {
            this.font.a(batch, "." + (LevelScreen.levelBase + 1), 470, 450);
        }

        if(LevelScreen.worldIndex == 2) {
            this.font.a(batch, "." + (LevelScreen.levelBase - 11), 470, 450);
        }

        this.font.a(batch, ":" + LevelScreen.worldIndex, 430, 450);
        batch.b();
    }
}
