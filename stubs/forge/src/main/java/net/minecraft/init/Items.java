// Stand-in for the game's item registry: the items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {

    public static final Item field_151111_aL = new Item("compass");
    public static final Item field_151113_aN = new Item("clock");
}
