package com.tellavik.ignitehud.handler;

import com.tellavik.ignitehud.util.Stat;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

import toughasnails.api.item.ItemDrink;

public class StatHandler {

	/**
	 * Returns null unless the main hand holds food and the passed stack is food, so callers must
	 * check for null before reading the value.
	 */
	public static Stat getFoodStat(ItemStack stack) {
		Minecraft mc = Minecraft.func_71410_x();
		
		// only build a stat while the player holds an item of the matching kind in the main hand
		ItemStack helditem = mc.field_71439_g.func_184586_b(EnumHand.MAIN_HAND);
		if (helditem != null && helditem.func_77973_b() instanceof ItemFood && stack.func_77973_b() instanceof ItemFood) {
			// The held item and the passed stack both gate the call; the number itself comes from
			// the passed stack.
			ItemFood item = (ItemFood) stack.func_77973_b();

			int value = item.func_150905_g(stack);
			return new Stat(value);
		}
		
		// return null if the held item or the passed stack does not meet requirements.
		return null;
	}
	
	/**
	 * Same gating as getFoodStat but for armor; null means no armor is held or passed.
	 */
	public static Stat getArmorStat(ItemStack stack) {
		Minecraft mc = Minecraft.func_71410_x();
		ItemStack helditem = mc.field_71439_g.func_184586_b(EnumHand.MAIN_HAND);
		if (helditem != null && helditem.func_77973_b() instanceof ItemArmor && stack.func_77973_b() instanceof ItemArmor) {
			ItemArmor item = (ItemArmor) stack.func_77973_b();

			int defense = item.field_77879_b;

			return new Stat(defense);
		}
		return null;
	}
	
	public static Stat getDrinkStat(ItemStack stack) {
		Minecraft mc = Minecraft.func_71410_x();
		ItemStack helditem = mc.field_71439_g.func_184586_b(EnumHand.MAIN_HAND);
		if (helditem != null && helditem.func_77973_b() instanceof ItemDrink && stack.func_77973_b() instanceof ItemDrink) {
			ItemDrink item = (ItemDrink) stack.func_77973_b();
			
			int time = item.func_77626_a(stack);
			
			return new Stat(time);
		}
		return null;
	}
	
}
