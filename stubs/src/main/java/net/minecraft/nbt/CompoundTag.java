// Stand-in for Minecraft's compound tag.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Optional;

/**
 * Holds only strings, unlike Minecraft's typed tags.
 */
public class CompoundTag extends HashMap<String, String> {
    public void putString(String key, String value) {
        put(key, value);
    }

    public Optional<String> getString(String key) {
        return Optional.ofNullable(get(key));
    }

    public boolean contains(String key) {
        return containsKey(key);
    }
}
