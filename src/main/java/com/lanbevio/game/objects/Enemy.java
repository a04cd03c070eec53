package com.lanbevio.game.objects;

import com.badlogic.gdx.graphics.g2d.ae;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.physics.box2d.Body;

/**
 * A level object on a physics body, drawn as a looping frame animation centred on the body.
 * Pixels are metres times 100.
 */
public class Enemy {
    protected Body body;
    protected float bodyWidth;
    protected float bodyHeight;
    protected final Animator animator = new Animator();

    public Enemy(Body body) {
        this.body = body;
    }

    public void update(float delta) {
        this.animator.time += delta;
    }

    public void render(w batch) {
        batch.a();
        batch.a(this.animator.frame(), this.getX() - this.bodyWidth / 2.0F, this.body.b().e * 100.0F - this.bodyHeight / 2.0F, this.bodyWidth, this.bodyHeight);
        batch.b();
    }

    public final float getX() {
        return this.body.b().d * 100.0F;
    }

    public final Body getBody() {
        return this.body;
    }

    public void dispose() {
        this.animator.frames = null;
    }

    /**
     * Its frames, each shown for frameDuration seconds, in a loop.
     */
    protected static final class Animator {
        ae[] frames;
        float frameDuration;
        float time;

        public void setFrames(ae[] frames, float frameDuration) {
            this.frames = frames;
            this.frameDuration = frameDuration;
        }

        ae frame() {
            return this.frames[(int) (this.time / this.frameDuration) % this.frames.length];
        }
    }
}
