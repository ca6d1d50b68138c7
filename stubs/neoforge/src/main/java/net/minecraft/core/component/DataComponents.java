// Stand-in for the game's DataComponents: the item data keys the mod reads.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;

public class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>("custom_name");
    public static final DataComponentType<Boolean> UNBREAKABLE = new DataComponentType<>("unbreakable");
}
