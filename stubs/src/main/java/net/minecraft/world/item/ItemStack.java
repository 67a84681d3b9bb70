// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.UnaryOperator;

public class ItemStack {
    private final Item item;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this.item = item;
    }

    public boolean is(Item other) {
        return item == other;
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
