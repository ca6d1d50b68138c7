/*
 * Drives the three Forge loading phases for the mod: pre-initialization loads the configuration,
 * initialization registers a GUI handler against the mod instance, and post-initialization does
 * nothing.
 */
package com.tellavik.ignitehud.proxy;

import com.tellavik.ignitehud.Ignite;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.util.GuiHandler;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class CommonProxy {

	public void preInit(FMLPreInitializationEvent e) {
		// Runs first, so configuration values exist before the later phases.
		Config.preInit();
	}

	public void init(FMLInitializationEvent e) {
		NetworkRegistry.INSTANCE.registerGuiHandler(Ignite.instance, new GuiHandler());
	}

	public void postInit(FMLPostInitializationEvent e) {
	}
}
