/*
 * Holds one final hunger number, returned by StatHandler.getDefaultFoodValue.
 */
package com.tellavik.ignite.util;

public class FoodValue
{
	public final int hunger;
	
	public FoodValue(int hunger)
	{
		this.hunger = hunger;
	}
}
