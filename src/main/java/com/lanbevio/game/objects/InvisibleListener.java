/*
 * Listener that PlayerController registers for the chicken's "invisible" event. When
 * trackEntry.a() is that exact object, it clears visible, so render skips the renderer call.
 */
package com.lanbevio.game.objects;

import com.a.a.q;
import com.a.a.x;
import com.a.a.y;

final class InvisibleListener extends q {
    final PlayerController owner;
    private final y event;

    InvisibleListener(PlayerController player, y event) {
        super();
        this.owner = player;
        this.event = event;
    }

    public final void a(x trackEntry) {
        if(trackEntry.a() == this.event) {
            this.owner.visible = false;
        }

    }
}
