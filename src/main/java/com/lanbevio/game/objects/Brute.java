/*
 * Enemy set up with fireFrames at 0.083333336 and a body size of 80 by 90.
 */
package com.lanbevio.game.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;

public final class Brute extends Enemy {

    public Brute(Body body) {
        super(body);
        this.animator.setFrames(Assets.INSTANCE.fireFrames, 0.083333336F);
        this.bodyWidth = 80.0F;
        this.bodyHeight = 90.0F;
    }

}
