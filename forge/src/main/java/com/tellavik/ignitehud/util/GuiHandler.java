/*
 * Maps GUI ids to screens for Forge's openGui: on the client, id ATTRIBUTES_GUI builds a new
 * GuiAttributes on each call, while any other id, and every server-side request, yields null.
 */
package com.tellavik.ignitehud.util;

import com.tellavik.ignitehud.gui.GuiAttributes;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {

	public static final int ATTRIBUTES_GUI = 0;

	/**
	 * The attributes screen has no container, so the server side opens nothing.
	 */
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		if (ID == ATTRIBUTES_GUI) {
			return new GuiAttributes();
		}
		return null;
	}
}
