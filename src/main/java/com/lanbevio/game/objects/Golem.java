package com.lanbevio.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;

/**
 * Enemy set up with eggFrames at 0.2 and a body size of 40 by 50, half of Brute's width.
 */
public final class Golem extends Enemy {

    public Golem(Body body) {
        super(body);
        this.animator.setFrames(Assets.INSTANCE.eggFrames, 0.2F);
        this.bodyWidth = 40.0F;
        this.bodyHeight = 50.0F;
    }

}
