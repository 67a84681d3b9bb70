// Stand-in for Architectury's interaction events.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;

public interface InteractionEvent {
    Event<RightClickItem> RIGHT_CLICK_ITEM = new Event<>();

    interface RightClickItem {
        /**
         * Architectury passes a Player here, not ServerPlayer.
         */
        InteractionResult click(ServerPlayer player, InteractionHand hand);
    }
}
