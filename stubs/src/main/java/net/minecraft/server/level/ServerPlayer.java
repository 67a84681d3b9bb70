// Stand-in for Minecraft's server-side player.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayer {
    public final List<Component> chat = new ArrayList<>();
    public Level level;
    public BlockPos position = new BlockPos(0, 64, 0);
    private final String name;
    private final Inventory inventory = new Inventory();

    public ServerPlayer(String name, Level level) {
        this.name = name;
        this.level = level;
    }

    public Component getName() {
        return Component.literal(name);
    }

    public Level level() {
        return level;
    }

    public BlockPos blockPosition() {
        return position;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Ignores the hand and reads slot 0, throwing on an empty inventory; Minecraft returns the
     * selected or off-hand stack, or an empty stack.
     */
    public ItemStack getItemInHand(InteractionHand hand) {
        return inventory.get(0);
    }

    public void sendSystemMessage(Component message) {
        chat.add(message);
    }
}
