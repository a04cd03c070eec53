/*
 * Listener that EnemyController registers for the farmer's "catch" event. When trackEntry.a() is
 * that exact object, it sets the chased player's deathFinished flag.
 */
package com.lanbevio.game.objects;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class CatchListener extends q {
    final EnemyController owner;
    private final y event;

    CatchListener(EnemyController enemy, y event) {
        super();
        this.owner = enemy;
        this.event = event;
    }

    public final void a(x trackEntry) {
        if(trackEntry.a() == this.event) {
            this.owner.player.deathFinished = true;
        }

    }
}
