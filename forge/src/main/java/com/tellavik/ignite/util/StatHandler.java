package com.tellavik.ignite.util;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class StatHandler
{
	
	/**
	 * Returns null unless the main-hand stack is non-null and holds an ItemFood, and the passed
	 * stack holds one too.
	 */
	public static FoodValue getDefaultFoodValue(ItemStack stack) {
		
		// Uses client-only classes, so callable only on the client side.
		ItemStack helditem = Minecraft.func_71410_x().field_71439_g.func_184586_b(EnumHand.MAIN_HAND);
		
		if(helditem != null && helditem.func_77973_b() instanceof ItemFood && stack.func_77973_b() instanceof ItemFood)
		{
			
			ItemFood food = (ItemFood)stack.func_77973_b();
			int hunger = food.func_150905_g(stack);
			
			return new FoodValue(hunger);
		}
		
		return null;
	}
	
	/**
	 * Returns null unless the main-hand stack is non-null and holds an ItemArmor, and the passed
	 * stack holds one too.
	 */
	public static ArmorValue getDefaultArmorValue(ItemStack stack)
	{
		
		ItemStack helditem = Minecraft.func_71410_x().field_71439_g.func_184586_b(EnumHand.MAIN_HAND);
		
		if(helditem != null && helditem.func_77973_b() instanceof ItemArmor && stack.func_77973_b() instanceof ItemArmor)
		{
			
			ItemArmor wear = (ItemArmor)stack.func_77973_b();
			int armor = wear.field_77879_b;
			
			return new ArmorValue(armor);
		}
		
		return null;
	}
	
}
