package com.tellavik.ignite.proxy;

import com.tellavik.ignite.Ignite;
import com.tellavik.ignite.util.GuiHandler;
import com.tellavik.ignite.util.KeyBinds;
import com.tellavik.ignite.util.KeyInputHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Forge calls preInit, then init, then postInit, so the registrations below run in that order.
 */
public class CommonProxy
{

	public void preInit(FMLPreInitializationEvent e)
	{
		// The key listener is registered before the bindings it reacts to are created. Both are
		// client-only classes, so a dedicated server skips them.
		if (e.getSide().isClient())
		{
			MinecraftForge.EVENT_BUS.register(new KeyInputHandler());
			KeyBinds.preInit();
		}
	}

	public void init(FMLInitializationEvent e)
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(Ignite.instance, new GuiHandler());
	}

	public void postInit(FMLPostInitializationEvent e)
	{
	}

}
