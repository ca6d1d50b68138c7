// Stand-in for the game's Item: id, name, stack size, durability and rarity.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Item {
    public final ResourceLocation id;
    public final String name;
    public final int maxStackSize;
    public final int maxDamage;
    public final Rarity rarity;

    public Item(String id, String name, int maxStackSize, int maxDamage, Rarity rarity) {
        this.id = ResourceLocation.withDefaultNamespace(id);
        this.name = name;
        this.maxStackSize = maxStackSize;
        this.maxDamage = maxDamage;
        this.rarity = rarity;
    }
}
