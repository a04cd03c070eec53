/*
 * A level object that adds nothing to Enemy's physics body and animation.
 */
package com.lanbevio.game.actors;

import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.objects.Enemy;

public final class MovingBlock extends Enemy {

    public MovingBlock(Body body) {
        super(body);
    }

}
