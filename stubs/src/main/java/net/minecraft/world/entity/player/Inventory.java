// Stand-in for Minecraft's player inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import net.minecraft.world.item.ItemStack;

public class Inventory extends ArrayList<ItemStack> {
    public int getFreeSlot() {
        return size() < 36 ? size() : -1;
    }

    @Override
    public boolean add(ItemStack stack) {
        // Copies, never merges; Minecraft merges stacks.
        return getFreeSlot() >= 0 && super.add(stack.copy());
    }
}
