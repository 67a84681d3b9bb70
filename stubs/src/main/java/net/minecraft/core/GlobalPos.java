// Stand-in for Minecraft's position in a dimension.
package net.minecraft.core;

public record GlobalPos(String dimension, BlockPos pos) {
    public static GlobalPos of(String dimension, BlockPos pos) {
        return new GlobalPos(dimension, pos);
    }
}
