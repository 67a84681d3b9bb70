// Stand-in for Minecraft's command builders.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher.Node;

public class Commands {
    public static Node<CommandSourceStack> literal(String name) {
        return new Node<>(name, false);
    }

    /**
     * type is ignored; Minecraft parses with it.
     */
    public static Node<CommandSourceStack> argument(String name, Object type) {
        return new Node<>(name, true);
    }
}
