// Stand-in for the game's Player: experience, food and inventory.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;

public class Player extends LivingEntity {
    public int experienceLevel;
    public float experienceProgress;
    private final FoodData foodData = new FoodData();
    private final Inventory inventory = new Inventory(this);

    public Player(String name) {
        super(name);
    }

    public FoodData getFoodData() {
        return foodData;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Returns the bare name, unlike the game, which adds team formatting.
     */
    public Component getDisplayName() {
        return getName();
    }
}
