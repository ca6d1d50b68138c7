/*
 * Declares the mod to Forge and passes each lifecycle stage to a proxy. Forge fills the instance
 * and proxy fields, then calls preInit, init and postInit in that order, and each handler only
 * forwards its event.
 */
package com.tellavik.ignitehud;

import com.tellavik.ignitehud.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = References.ModID, name = References.ModName, version = References.ModVersion, guiFactory = References.GuiFactory)
public class Ignite {

	@Mod.Instance(References.ModID)
	public static Ignite instance;

	/**
	 * Forge picks the class named for the running side and sets this field before preInit runs.
	 */
	@SidedProxy(clientSide = References.ClientProxy, serverSide = References.CommonProxy)
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e) {
		proxy.preInit(e);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		proxy.init(e);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {
		proxy.postInit(e);
	}
}
