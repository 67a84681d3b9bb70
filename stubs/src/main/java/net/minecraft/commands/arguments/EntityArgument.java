// Stand-in for Minecraft's player argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.CommandDispatcher.Context;
import com.mojang.brigadier.CommandDispatcher.SyntaxError;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static EntityArgument player() {
        return new EntityArgument();
    }

    public static ServerPlayer getPlayer(Context<CommandSourceStack> context, String name) {
        ServerPlayer player = context.getSource().getServer().getPlayerList().getPlayerByName(context.arguments().get(name));
        if (player == null) {
            throw new SyntaxError("No player was found");
        }
        return player;
    }
}
