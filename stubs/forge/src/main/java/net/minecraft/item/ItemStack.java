// Stand-in for the game's item stack: item, count and damage.
package net.minecraft.item;

public class ItemStack {

    private final Item item;
    public int field_77994_a;
    public int itemDamage;

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this.item = itemIn;
        this.field_77994_a = amount;
    }

    /**
     * Gives the item even when empty; the game gives air.
     */
    public Item func_77973_b() {
        return item;
    }

    public int func_77958_k() {
        return item.maxDamage;
    }

    public int func_77952_i() {
        return itemDamage;
    }
}
