/*
 * Spring enemy drawn from its body on each render. startBounce sets a 50-render countdown and
 * plays jumperSound, and render shows springOn while the countdown is above zero and springOff
 * otherwise.
 */
package com.lanbevio.game.objects;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.AudioManager;
import com.lanbevio.game.assets.Assets;

public final class Spiker extends Enemy {
    int bounceFrames;
    ae currentFrame;

    public Spiker(Body body) {
        super(body);
        this.bodyWidth = 80.0F;
        this.bodyHeight = 90.0F;
    }

    public final void startBounce() {
        this.bounceFrames = 50;
        AudioManager.playSound(Assets.INSTANCE.jumperSound);
    }

    @Override
    public final void render(w batch) {
        // The count is decremented before it is checked, so springOn shows on 49 renders after
        // startBounce.
        if(this.bounceFrames > 0) {
            --this.bounceFrames;
        }

        if(this.bounceFrames > 0) {
            this.currentFrame = Assets.INSTANCE.springOn;
        } else {
            this.currentFrame = Assets.INSTANCE.springOff;
        }

        batch.a();
        // x is d × 100 minus half the width, and y is e × 100 minus a third of the height. For
        // example, d 1.2 and e 0.5 draw at (80, 20). Only y is truncated to int.
        batch.a(this.currentFrame, this.body.b().d * 100.0F - this.bodyWidth / 2.0F, (int)(this.body.b().e * 100.0F - this.bodyHeight / 3.0F), this.bodyWidth, this.bodyHeight);
        batch.b();
    }
}
