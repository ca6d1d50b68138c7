/*
 * Holds one final armor number, returned by StatHandler.getDefaultArmorValue.
 */
package com.tellavik.ignite.util;

public class ArmorValue
{
	public final int armor;
	
	public ArmorValue(int armor)
	{
		this.armor = armor;
	}
}
