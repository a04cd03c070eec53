/*
 * Listener that PlayerController registers for the chicken's "dead" event. When trackEntry.a() is
 * that exact object, it sets deathFinished, which isDeathFinished then reports.
 */
package com.lanbevio.game.objects;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class DeathListener extends q {
    final PlayerController owner;
    private final y event;

    DeathListener(PlayerController player, y event) {
        super();
        this.owner = player;
        this.event = event;
    }

    public final void a(x trackEntry) {
        if(trackEntry.a() == this.event) {
            this.owner.deathFinished = true;
        }

    }
}
