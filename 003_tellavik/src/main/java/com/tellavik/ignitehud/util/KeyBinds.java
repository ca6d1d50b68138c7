package com.tellavik.ignitehud.util;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class KeyBinds {

	public static KeyBinding keyBindings[];

	public static void preInit() {
		keyBindings = new KeyBinding[0];

		// Each entry must be non-null, since every one is passed to the registry.
		for (int i = 0; i < keyBindings.length; i++) {
			ClientRegistry.registerKeyBinding(keyBindings[i]);
		}
	}
}
