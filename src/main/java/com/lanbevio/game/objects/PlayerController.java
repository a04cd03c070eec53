/*
 * Drives the player chicken by pairing its physics Body with a mover, renderer and animation
 * controller built from Assets.INSTANCE.chickenAnimation. Each start method is one state of a flag
 * set (running, jumping, doubleJumping, wallJumping, flying, idling, dead). It restarts the
 * animation only when that flag is not already set, then sets its flag and clears most of the
 * others. update keeps the mover on the body and, 21 updates after a jump, moves into a falling
 * state with all flags clear. Listeners for the "dead" and "invisible" events set deathFinished
 * and visible.
 */
package com.lanbevio.game.objects;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.o;
import com.a.a.t;
import com.a.a.v;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.AudioManager;
import com.lanbevio.game.assets.Assets;

public final class PlayerController {
     boolean running;
     boolean jumping;
     boolean doubleJumping;
     boolean idling;
     boolean dead;
     boolean landed;
     private ae renderer;
     private ab mover;
     private t stateData;
     private o animationController;
     Body body;
     float bodyHeight;
     boolean deathFinished;
     boolean wallJumping;
     boolean flying;
     boolean visible;
    boolean fallStarted;
    int idleCounter;
    /**
     * Set to 20 by startJump and startDoubleJump and decremented on every update. It only matters
     * while jumping or doubleJumping is set.
     */
    int fallTimer;
    float maxHealth;
    v layer;

    /**
     * This constructor leaves body, mover and the animation objects null. Only the Body
     * constructor gives an instance that update, render and startIdle can use.
     */
    public PlayerController() {
        this.visible = true;
        this.idleCounter = 0;
    }

    public PlayerController(Body body) {
        this.visible = true;
        this.idleCounter = 0;
        this.maxHealth = 100.0F;
        this.bodyHeight = 200.0F;
        this.body = body;
        this.renderer = new ae();
        this.mover = new ab(Assets.INSTANCE.chickenAnimation);
        // The mover starts at (−400, −400) until the first update copies the body's values in.
        this.mover.a(-400.0F);
        this.mover.b(-400.0F);
        this.mover.a();
        this.stateData = new t(Assets.INSTANCE.chickenAnimation);
        this.animationController = new o(this.stateData);
        this.mover.a(Assets.INSTANCE.chickenAnimation.a().c());
        // Registers pairs of animation names with a float each: run to either idle with 2.0, and
        // either jump to fall with 0.2.
        this.stateData.a("run", "idle1", 2.0F);
        this.stateData.a("run", "idle2", 2.0F);
        this.stateData.a("djump", "fall", 0.2F);
        this.stateData.a("jump", "fall", 0.2F);
        this.animationController.a("run", true);
        this.mover.a(false);
        this.layer = this.mover.a("Layer 18");
        y deadEvent = Assets.INSTANCE.chickenAnimation.e("dead");
        this.animationController.a(new DeathListener(this, deadEvent));
        y invisibleEvent = Assets.INSTANCE.chickenAnimation.e("invisible");
        this.animationController.a(new InvisibleListener(this, invisibleEvent));
    }

    public final void startRun() {
        // The animation restarts only on entering the run state. Calling this again while running
        // only re-sets the flags.
        if(!this.running) {
            // The null check lets startRun, startJump, startDoubleJump, startWallJump and startFly
            // run after dispose, where they set flags only. startIdle, startDead and startDeadAlt
            // have no such check.
            if(this.animationController != null) {
                this.animationController.a();
                this.mover.b();
                this.animationController.a("run", true);
                this.animationController.b(1.5F);
            }
        }

        this.flying = false;
        this.running = true;
        this.jumping = false;
        this.idling = false;
        this.dead = false;
        this.doubleJumping = false;
        this.landed = false;
        this.wallJumping = false;
    }

    public final void setMoving(boolean moving) {
        this.mover.a(moving);
    }

    public final void startJump() {
        if(!this.jumping) {
            if(this.animationController != null) {
                this.animationController.a();
                this.mover.b();
                this.animationController.a("jump", false);
                this.animationController.b(1.0F);
            }
        }

        this.flying = false;
        this.jumping = true;
        this.running = false;
        this.idling = false;
        this.dead = false;
        this.doubleJumping = false;
        this.landed = false;
        this.wallJumping = false;
        // The fall begins on the 21st update after this, because update decrements first: 20 first
        // drops below zero, to −1, on that update.
        this.fallTimer = 20;
        this.fallStarted = false;
    }

    public final void startDoubleJump() {
        if(!this.doubleJumping) {
            if(this.animationController != null) {
                this.animationController.a();
                this.mover.b();
                this.animationController.a("djump", false);
                this.animationController.b(1.5F);
            }
        }

        this.flying = false;
        this.jumping = false;
        this.running = false;
        this.idling = false;
        this.dead = false;
        this.doubleJumping = true;
        this.landed = false;
        this.wallJumping = false;
        this.fallTimer = 20;
        this.fallStarted = false;
    }

    public final void startWallJump() {
        if(!this.wallJumping) {
            if(this.animationController != null) {
                this.animationController.a();
                this.mover.b();
                this.animationController.a("wall jump", true);
                this.animationController.b(1.0F);
            }
        }

        // This leaves fallTimer and fallStarted as they were.
        this.wallJumping = true;
        this.flying = false;
        this.jumping = false;
        this.running = false;
        this.idling = false;
        this.dead = false;
        this.doubleJumping = false;
        this.landed = false;
    }

    public final void startFly() {
        if(!this.flying) {
            if(this.animationController != null) {
                this.animationController.a();
                this.mover.b();
                this.animationController.a("fly", true);
                this.animationController.b(1.0F);
            }
        }

        this.flying = true;
        this.jumping = false;
        this.running = false;
        this.idling = false;
        this.dead = false;
        this.doubleJumping = false;
        this.landed = false;
        this.wallJumping = false;
    }

    public final void startIdle() {
        if(!this.idling) {
            this.animationController.a();
            this.mover.b();
            // random(0, 1) includes both ends, so idle1 and idle2 are picked evenly. "run" is
            // requested first in both branches.
            if(MathUtils.random(0, 1) == 0) {
                this.animationController.a("run", true);
                this.animationController.a("idle1", true);
            } else {
                this.animationController.a("run", true);
                this.animationController.a("idle2", true);
            }

            this.animationController.b(1.0F);
        }

        // Decremented on every call, even when already idling, so repeated calls keep lowering it
        // below its starting 0.
        --this.idleCounter;
        this.idling = true;
        this.jumping = false;
        this.running = false;
        this.dead = false;
        this.doubleJumping = false;
        this.flying = false;
        this.wallJumping = false;
    }

    public final void startDead() {
        // startDead and startDeadAlt share the dead guard. Whichever runs first plays its
        // animation and the failed sound and stops the music; a later call to either one changes
        // only flags. Neither of them clears wallJumping.
        if(!this.dead) {
            this.animationController.a();
            this.mover.b();
            this.animationController.a("dead", true);
            this.animationController.b(1.0F);
            AudioManager.playSound(Assets.INSTANCE.failedSound);
            AudioManager.instance.stopMusic();
        }

        this.idling = false;
        this.jumping = false;
        this.running = false;
        this.dead = true;
        this.doubleJumping = false;
        this.landed = false;
        this.flying = false;
    }

    public final void startDeadAlt() {
        if(!this.dead) {
            this.animationController.a();
            this.mover.b();
            // Differs from startDead only in the name "dead2" and the false passed with it.
            this.animationController.a("dead2", false);
            this.animationController.b(1.0F);
            AudioManager.playSound(Assets.INSTANCE.failedSound);
            AudioManager.instance.stopMusic();
        }

        this.idling = false;
        this.jumping = false;
        this.running = false;
        this.dead = true;
        this.doubleJumping = false;
        this.landed = false;
        this.flying = false;
    }

    public final void update(float delta) {
        if(this.mover != null) {
            // y is lowered by bodyHeight / 4.5; for example, e = 2 gives 200 − 44.4 ≈ 155.6. body
            // must be non-null, since only mover is checked.
            this.mover.a(this.body.b().d * 100.0F);
            this.mover.b(this.body.b().e * 100.0F - this.bodyHeight / 4.5F);
        }

        this.animationController.a(delta);
        this.animationController.a(this.mover);
        this.mover.a();
        --this.fallTimer;
        // | binds tighter than &&, so this reads fallTimer < 0 && (jumping | doubleJumping).
        // Running, flying and wall jumping clear both flags and so cancel a pending fall.
        if(this.fallTimer < 0 && this.jumping | this.doubleJumping) {
            // The animation switch happens once. The flags below are all cleared, so this block is
            // not entered again until a new jump.
            if(!this.fallStarted) {
                if(this.animationController != null) {
                    this.animationController.a();
                    this.mover.b();
                    if(this.doubleJumping) {
                        this.animationController.a("djump", true);
                    } else if(this.jumping) {
                        this.animationController.a("jump", true);
                    }

                    this.animationController.a("fall", true);
                    this.animationController.b(1.5F);
                }
            }

            this.flying = false;
            this.jumping = false;
            this.running = false;
            this.idling = false;
            this.dead = false;
            this.doubleJumping = false;
            this.landed = false;
            this.wallJumping = false;
            this.fallStarted = true;
        }

    }

    public final void render(u batch) {
        batch.a();
        // visible only turns false through InvisibleListener. The batch calls still run while it
        // is false.
        if(this.visible) {
            this.renderer.a(batch, this.mover);
        }

        batch.b();
    }

    public final boolean isDeathFinished() {
        return this.deathFinished;
    }

    public final boolean isDead() {
        return this.dead;
    }

    public final Body getBody() {
        return this.body;
    }

    public final Vector2 getPosition() {
        return this.body.b();
    }

    public final float getMaxHealth() {
        return this.maxHealth;
    }

    public final void dispose() {
        // body is kept. After this, update and render throw, and startIdle, startDead,
        // startDeadAlt and setMoving also dereference the nulled fields.
        this.mover = null;
        this.renderer = null;
        this.animationController = null;
        this.stateData = null;
    }
}
