/*
 * Holds the mod's shared constants: its name, id and version strings, the fully qualified class
 * names of its proxies and config GUI factory, and the GUI texture locations.
 */
package com.tellavik.ignitehud;

import net.minecraft.util.ResourceLocation;

public class References {

	public static final String ModName = "Ignite HUD";
	public static final String ModID = "ignitehud";
	public static final String ModVersion = "b0.9";
	
	public static final String CommonProxy = "com.tellavik.ignitehud.proxy.CommonProxy";
	public static final String ClientProxy = "com.tellavik.ignitehud.proxy.ClientProxy";
	public static final String GuiFactory = "com.tellavik.ignitehud.config.ConfigGuiFactory";
	
	/**
	 * Each texture path is built under the ModID namespace, so this one resolves to
	 * "ignitehud:textures/gui/widget_base.png", and changing ModID moves all four textures.
	 */
	public static final ResourceLocation WIDGET_BASE_TEXTURE = new ResourceLocation(ModID + ":textures/gui/widget_base.png");
	public static final ResourceLocation WIDGET_BARS_TEXTURE = new ResourceLocation(ModID + ":textures/gui/widget_bars.png");	
	public static final ResourceLocation WIDGET_ICONS_TEXTURE = new ResourceLocation(ModID + ":textures/gui/widget_icons.png");
	public static final ResourceLocation PLAYER_ATTRIBUTES_TEXTURE = new ResourceLocation(ModID + ":textures/gui/player_attributes_gui.png");
	
}
