// Stand-in for the game's armor item: its armor value and its slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item {

    public final int field_77879_b;
    public final EntityEquipmentSlot field_77881_a;

    public ItemArmor(String name, int damageReduceAmount, EntityEquipmentSlot equipmentSlotIn, int maxDamage) {
        super(name);
        this.field_77879_b = damageReduceAmount;
        this.field_77881_a = equipmentSlotIn;
        this.maxDamage = maxDamage;
    }

    public EntityEquipmentSlot func_185083_B_() {
        return field_77881_a;
    }
}
