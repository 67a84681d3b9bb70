// Stand-in for Minecraft's custom data component.
package net.minecraft.world.item.component;

import java.util.function.Consumer;
import net.minecraft.nbt.CompoundTag;

public record CustomData(CompoundTag tag) {
    public static final CustomData EMPTY = new CustomData(new CompoundTag());

    public CompoundTag copyTag() {
        return (CompoundTag) tag.clone();
    }

    public CustomData update(Consumer<CompoundTag> updater) {
        CompoundTag copy = copyTag();
        updater.accept(copy);
        return new CustomData(copy);
    }
}
