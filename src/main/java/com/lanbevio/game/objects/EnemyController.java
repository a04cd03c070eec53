/*
 * Drives one farmer enemy by pairing its physics Body with a mover, renderer and animation
 * controller built from Assets.INSTANCE.farmerAnimation. update copies the body's values into the
 * mover and advances the animation. While the enemy is alive, update also flips its facing when
 * the body stops and gives it one push per direction change. attack and die switch animations and
 * flags. A random variant picks which set of animation names every state uses.
 */
package com.lanbevio.game.objects;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.o;
import com.a.a.t;
import com.a.a.y;
import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.AudioManager;
import com.lanbevio.game.assets.Assets;

public final class EnemyController {
     boolean chasing;
     boolean attacking;
     boolean retreating;
     private ae renderer;
     private ab mover;
     private t stateData;
     private o animationController;
     Body body;
     PlayerController player;
     float speed;
     float bodyHeight;
     boolean dead;
     int health;
     boolean attackDone;
     int variant;
     boolean facingRight;
     /**
      * turning and turnReady take turns, so update pushes the body once per direction change and
      * not on every frame.
      */
     boolean turning;
     boolean turnReady;
    boolean finished;

    public EnemyController(Body body, PlayerController player) {
        this.facingRight = false;
        this.turning = false;
        this.turnReady = true;
        this.health = 100;
        this.player = player;
        this.speed = 100.0F;
        this.bodyHeight = 200.0F;
        // random(0, 1) includes both ends, so variant is 0 or 1. Variant 0 uses walk, attack, end
        // and dead; variant 1 uses the same names ending in 2.
        this.variant = MathUtils.random(0, 1);
        this.renderer = new ae();
        this.mover = new ab(Assets.INSTANCE.farmerAnimation);
        this.mover.a(0.0F);
        this.mover.b(-200.0F);
        this.mover.a();
        this.stateData = new t(Assets.INSTANCE.farmerAnimation);
        this.animationController = new o(this.stateData);
        this.mover.a(Assets.INSTANCE.farmerAnimation.a().c());
        if(this.variant == 0) {
            this.animationController.a("walk", true);
        } else if(this.variant == 1) {
            this.animationController.a("walk2", true);
        }

        y deathEvent = Assets.INSTANCE.farmerAnimation.e("death");
        this.animationController.a(new EnemyDeathListener(this, deathEvent));
        y catchEvent = Assets.INSTANCE.farmerAnimation.e("catch");
        this.animationController.a(new CatchListener(this, catchEvent));
        this.body = body;
    }

    public final void attack() {
        // The animation and sound run only on the first call. Repeated calls while attacking only
        // re-set the flags below.
        if(!attacking) {
            // Outside a chase, this compares the player's and the enemy's d values with the
            // mover's e() state. Player 3 against enemy 5 with e() true calls a(false). Player 5
            // against enemy 3 with e() false calls a(true). Every other combination leaves the
            // mover alone.
            if (!this.chasing && (!(this.player.body.b().d < this.body.b().d) || this.mover.e())) {
                if (this.player.body.b().d < this.body.b().d && this.mover.e()) {
                    this.mover.a(false);
                } else if ((!(this.player.body.b().d > this.body.b().d) || !this.mover.e()) && this.player.body.b().d > this.body.b().d && !this.mover.e()) {
                    this.mover.a(true);
                }
            }

            this.animationController.a();
            this.mover.b();
            if(this.variant == 0) {
                this.animationController.a("attack", 2.0F);
                this.animationController.b(1.0F);
                this.animationController.a("end", 0.0F);
                this.animationController.b(1.0F);
            } else if(this.variant == 1) {
                this.animationController.a("attack2", 2.0F);
                this.animationController.b(1.0F);
                this.animationController.a("end2", 0.0F);
                this.animationController.b(1.0F);
            }

            this.animationController.b(1.2F);
            this.body.b(0.0F, 0.0F);
            AudioManager.playSound(Assets.INSTANCE.fightSound);
        }

        this.attackDone = false;
        this.attacking = true;
        this.retreating = false;
        this.dead = false;
    }

    public final void die() {
        // Only the first call plays the death animation, calls body.h() and plays the sound. Later
        // calls only re-set the flags.
        if(!this.dead) {
            this.animationController.a();
            this.mover.b();
            if(this.variant == 0) {
                this.animationController.a("dead", false);
            } else if(this.variant == 1) {
                this.animationController.a("dead2", false);
            }

            this.animationController.b(1.0F);
            this.body.h();
            AudioManager.playSound(Assets.INSTANCE.enemyDeadSound);
        }

        this.retreating = false;
        this.attacking = false;
        this.attackDone = false;
        this.dead = true;
    }

    public final void render(u batch) {
        batch.a();
        this.renderer.a(batch, this.mover);
        batch.b();
    }

    public final void update(float delta) {
        if(this.mover != null && this.body != null) {
            // The body's d and e values are scaled by 100, and y is lowered by a sixth of
            // bodyHeight. For example, e = 1.5 gives 150 − 33.3 ≈ 116.7.
            this.mover.a(this.body.b().d * 100.0F);
            this.mover.b(this.body.b().e * 100.0F - this.bodyHeight / 6.0F);
        }

        // animationController and mover are used here without a null check, so update must not run
        // after dispose.
        this.animationController.a(delta);
        this.animationController.a(this.mover);
        this.mover.a();
        if(!this.dead) {
            if(this.body != null) {
                // When body.d().d is exactly zero and the enemy is not attacking, facingRight
                // flips and the new facing is passed to mover.a.
                if(this.body.d().d == 0.0F && !this.attacking) {
                    this.facingRight = !this.facingRight;
                    if(this.facingRight) {
                        this.mover.a(true);
                    } else {
                        this.mover.a(false);
                    }
                }

                // From the start state (facing left, turnReady true), the first update pushes the
                // body by −0.5 and sets turning. After the next flip to the right, one +0.5 push
                // clears turning again. Each switch negates speed (100 → −100 → 100). An attacking
                // enemy changes state without the push.
                if(this.facingRight) {
                    if(this.turning) {
                        if(!this.attacking) {
                            this.body.b(0.5F, 0.0F);
                        }

                        this.turning = false;
                        this.turnReady = true;
                        this.speed = -this.speed;
                    }
                } else if(this.turnReady) {
                    if(!this.attacking) {
                        this.body.b(-0.5F, 0.0F);
                    }

                    this.turnReady = false;
                    this.turning = true;
                    this.speed = -this.speed;
                }
            }
        } else {
            this.body.b(0.0F, 0.0F);
        }

    }

    public final Body getBody() {
        return this.body;
    }

    public final boolean isFinished() {
        return this.finished;
    }

    public final float getX() {
        return this.mover.f();
    }

    /**
     * body and player are kept. update and render must not run after this, because they
     * dereference the nulled fields.
     */
    public final void dispose() {
        this.mover = null;
        this.renderer = null;
        this.animationController = null;
        this.stateData = null;
    }
}
