/*
 * Builds the client key bindings and registers each one with Forge, called from
 * CommonProxy.preInit on the client side only.
 */
package com.tellavik.ignite.util;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBinds
{
	public static KeyBinding[] keyBindings;

	public static void preInit()
	{
		keyBindings = new KeyBinding[] {
		};
		
		// With the array empty, this loop registers nothing.
		for (int i = 0; i < keyBindings.length; ++i) {
			ClientRegistry.registerKeyBinding(keyBindings[i]);
		}
	}

}
