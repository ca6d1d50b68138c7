/*
 * Listens for Forge key-input events and, whenever keyBindings[0].func_151468_f() returns true,
 * asks the client player to open the ATTRIBUTES_GUI screen, which GuiHandler resolves.
 */
package com.tellavik.ignitehud.util;

import com.tellavik.ignitehud.Ignite;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

public class KeyInputHandler {

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (KeyBinds.keyBindings[0].func_151468_f()) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			// The coordinates passed are the player's position cast to int; GuiHandler's client
			// method does not read them.
			player.openGui(Ignite.instance, GuiHandler.ATTRIBUTES_GUI, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
		}
	}
}
