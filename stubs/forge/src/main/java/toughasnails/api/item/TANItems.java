// Stand-in for the Tough As Nails API: the items the mod names.
package toughasnails.api.item;

import net.minecraft.item.Item;

public class TANItems {

    public static Item season_clock = new Item("season_clock");
}
