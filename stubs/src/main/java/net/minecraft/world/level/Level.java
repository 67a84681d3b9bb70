// Stand-in for Minecraft's server-side level.
package net.minecraft.world.level;

import net.minecraft.server.MinecraftServer;

public record Level(MinecraftServer getServer, String dimension) {
    public boolean isClientSide() {
        return false;
    }
}
