// Stand-in for Minecraft's item component types.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.LodestoneTracker;

/**
 * Minecraft uses DataComponentType values, not classes.
 */
public class DataComponents {
    public static final Class<CustomData> CUSTOM_DATA = CustomData.class;
    public static final Class<LodestoneTracker> LODESTONE_TRACKER = LodestoneTracker.class;
}
