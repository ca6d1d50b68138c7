/*
 * Creates a single key binding, defaulting to P, in the mod's own category, registers it with the
 * client registry, and keeps it in a public static array.
 */
package com.tellavik.ignitehud.util;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

import org.lwjgl.input.Keyboard;

public class KeyBinds {

	public static KeyBinding keyBindings[];

	public static void preInit() {
		keyBindings = new KeyBinding[] { new KeyBinding("key.ignitehud.attributes", Keyboard.KEY_P, "key.categories.ignitehud") };

		for (int i = 0; i < keyBindings.length; i++) {
			ClientRegistry.registerKeyBinding(keyBindings[i]);
		}
	}
}
