// Stand-in for the player's inventory: main slots, armor slots (0 feet .. 3 head) and off hand.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {

    public final ItemStack[] mainInventory = new ItemStack[36];
    public final ItemStack[] armorInventory = new ItemStack[4];
    public final ItemStack[] offHandInventory = new ItemStack[1];
    public int currentItem;

    /**
     * Only the item is compared; the game's check also needs the damage values to match.
     */
    public boolean func_70431_c(ItemStack itemStack) {
        List<ItemStack> all = new ArrayList<>(Arrays.asList(mainInventory));
        all.addAll(Arrays.asList(armorInventory));
        all.addAll(Arrays.asList(offHandInventory));
        for (ItemStack stack : all) {
            if (stack != null && stack.func_77973_b() == itemStack.func_77973_b()) {
                return true;
            }
        }
        return false;
    }
}
