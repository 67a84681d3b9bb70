// Stand-in for Architectury's player events.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.server.level.ServerPlayer;

public interface PlayerEvent {
    Event<PlayerRespawn> PLAYER_RESPAWN = new Event<>();

    interface PlayerRespawn {
        /**
         * Architectury types removalReason as Entity.RemovalReason.
         */
        void respawn(ServerPlayer player, boolean conqueredEnd, Object removalReason);
    }
}
