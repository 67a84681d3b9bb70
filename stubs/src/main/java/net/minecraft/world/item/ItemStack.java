// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

/**
 * Equal by item and components as a record; Minecraft's ItemStack uses identity equality.
 */
public record ItemStack(Item item, Map<Class<?>, Object> components) {
    public ItemStack(Item item) {
        this(item, new HashMap<>());
    }

    public boolean is(Item other) {
        return item == other;
    }

    public ItemStack copy() {
        return new ItemStack(item, new HashMap<>(components));
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }

    public <T> void set(Class<T> type, T value) {
        components.put(type, value);
    }

    public <T> void update(Class<T> type, T defaultValue, UnaryOperator<T> updater) {
        set(type, updater.apply(type.cast(components.getOrDefault(type, defaultValue))));
    }

    @Override
    public String toString() {
        return item.name() + components.values();
    }
}
