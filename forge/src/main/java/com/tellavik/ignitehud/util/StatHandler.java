package com.tellavik.ignitehud.util;

import com.tellavik.ignite.util.ArmorValue;
import com.tellavik.ignite.util.FoodValue;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class StatHandler {

	/**
	 * Returns null when the stack taken for EnumHand.MAIN_HAND is null or its item is not
	 * ItemFood, or when the passed stack's item is not ItemFood.
	 */
	public static FoodValue getFoodStat(ItemStack item) {
		ItemStack helditem = Minecraft.func_71410_x().field_71439_g.func_184586_b(EnumHand.MAIN_HAND);
		if (helditem != null) {
			if (helditem.func_77973_b() instanceof ItemFood && item.func_77973_b() instanceof ItemFood) {

				ItemFood food = (ItemFood) item.func_77973_b();
				int hunger = food.func_150905_g(item);

				return new FoodValue(hunger);
			}
		}
		return null;
	}

	/**
	 * Follows the same null rule as getFoodStat, with ItemArmor in place of ItemFood.
	 */
	public static ArmorValue getArmorStat(ItemStack item) {
		ItemStack helditem = Minecraft.func_71410_x().field_71439_g.func_184586_b(EnumHand.MAIN_HAND);
		if (helditem != null) {
			if (helditem.func_77973_b() instanceof ItemArmor && item.func_77973_b() instanceof ItemArmor) {

				ItemArmor wear = (ItemArmor) item.func_77973_b();
				int armor = wear.field_77879_b;

				return new ArmorValue(armor);
			}
		}
		return null;
	}
}
