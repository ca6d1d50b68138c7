// Stand-in for the game's living entity: health, absorption, effects, attributes and equipment as
// plain state; armor is the sum of the worn armor pieces.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {

    public float health = 20;
    public float maxHealth = 20;
    public float absorption;
    public final Map<Potion, PotionEffect> activePotions = new HashMap<>();
    public final Map<RangedAttribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    public final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    public float func_110143_aJ() {
        return health;
    }

    public float func_110138_aP() {
        return maxHealth;
    }

    public float func_110139_bj() {
        return absorption;
    }

    public boolean func_70644_a(Potion potionIn) {
        return activePotions.containsKey(potionIn);
    }

    public PotionEffect func_70660_b(Potion potionIn) {
        return activePotions.get(potionIn);
    }

    /**
     * Any attribute is created at its default on first use, where the game returns null for an
     * attribute not registered to the entity.
     */
    public ModifiableAttributeInstance func_110148_a(RangedAttribute attribute) {
        return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new);
    }

    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        return equipment.get(slotIn);
    }

    public ItemStack func_184586_b(EnumHand hand) {
        return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
    }

    public ItemStack func_184614_ca() {
        return func_184586_b(EnumHand.MAIN_HAND);
    }

    public ItemStack func_184592_cb() {
        return func_184586_b(EnumHand.OFF_HAND);
    }

    /**
     * This sums the armor values of worn pieces; the game floors the armor attribute, which also
     * counts modifiers from other sources.
     */
    public int func_70658_aO() {
        int armor = 0;
        for (EntityEquipmentSlot slot : new EntityEquipmentSlot[] {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET}) {
            ItemStack stack = func_184582_a(slot);
            if (stack != null && stack.func_77973_b() instanceof ItemArmor) {
                armor += ((ItemArmor) stack.func_77973_b()).field_77879_b;
            }
        }
        return armor;
    }
}
