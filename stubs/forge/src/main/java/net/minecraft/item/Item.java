// Stand-in for the game's item: a name and a maximum damage; damageable when it has one.
package net.minecraft.item;

public class Item {

    public final String name;
    public int maxDamage;
    public boolean hasSubtypes;

    public Item(String name) {
        this.name = name;
    }

    public boolean func_77645_m() {
        return maxDamage > 0 && !hasSubtypes;
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }
}
