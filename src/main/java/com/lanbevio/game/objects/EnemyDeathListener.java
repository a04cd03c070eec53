/*
 * Marks its owning enemy controller finished once a callback brings the one event it was built
 * with; other events are ignored.
 */
package com.lanbevio.game.objects;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class EnemyDeathListener extends q {
    final EnemyController owner;
    private final y event;

    EnemyDeathListener(EnemyController enemy, y event) {
        super();
        this.owner = enemy;
        this.event = event;
    }

    public final void a(x trackEntry) {
        // Once the death animation ends, LevelScreen removes the enemy.
        if(trackEntry.a() == this.event) {
            this.owner.finished = true;
        }

    }
}
