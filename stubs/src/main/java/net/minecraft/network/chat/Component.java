// Stand-in for Minecraft's chat component.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString, ChatFormatting style) {
    public static Component literal(String text) {
        return new Component(text, null);
    }

    /**
     * Returns a copy; Minecraft's MutableComponent restyles itself.
     */
    public Component withStyle(ChatFormatting style) {
        return new Component(getString, style);
    }
}
