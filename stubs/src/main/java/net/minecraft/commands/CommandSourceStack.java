// Stand-in for Minecraft's command source.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(MinecraftServer getServer, ServerPlayer player) {
    public ServerPlayer getPlayerOrException() {
        if (player == null) {
            throw new IllegalArgumentException("A player is required to run this command here");
        }
        return player;
    }

    /**
     * broadcast is ignored here; Minecraft also relays the message to operators when it is true.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcast) {
        send(message.get());
    }

    public void sendFailure(Component message) {
        send(message.withStyle(ChatFormatting.RED));
    }

    private void send(Component message) {
        if (player == null) {
            System.out.println(message.getString());
        } else {
            player.sendSystemMessage(message);
        }
    }
}
