// Stand-in for the Tough As Nails API: a drink item, with its use duration.
package toughasnails.api.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemDrink extends Item {

    private final int useDuration;

    public ItemDrink(String name, int useDuration) {
        super(name);
        this.useDuration = useDuration;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return useDuration;
    }
}
