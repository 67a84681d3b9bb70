// Stand-in for Minecraft's player argument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.CommandDispatcher.Context;
import java.util.Optional;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument {
    public static EntityArgument player() {
        return new EntityArgument();
    }

    public static ServerPlayer getPlayer(Context<CommandSourceStack> context, String name) {
        // Exact names only; Minecraft also takes selectors, failing with CommandSyntaxException.
        return Optional.ofNullable(context.getSource().getServer().getPlayerList().getPlayerByName(context.arguments().get(name)))
                .orElseThrow(() -> new IllegalArgumentException("No player was found"));
    }
}
