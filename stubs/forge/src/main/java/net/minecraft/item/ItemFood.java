// Stand-in for the game's food item: the hunger it restores.
package net.minecraft.item;

public class ItemFood extends Item {

    private final int healAmount;

    public ItemFood(String name, int amount) {
        super(name);
        this.healAmount = amount;
    }

    public int func_150905_g(ItemStack stack) {
        return healAmount;
    }
}
