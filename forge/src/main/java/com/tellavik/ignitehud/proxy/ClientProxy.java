package com.tellavik.ignitehud.proxy;

import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.gui.GuiWidget;
import com.tellavik.ignitehud.util.KeyBinds;
import com.tellavik.ignitehud.util.KeyInputHandler;
import com.tellavik.ignitehud.util.TargetHandler;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends CommonProxy {

	@Override
	public void preInit(FMLPreInitializationEvent e) {
		super.preInit(e);
		// Key bindings and their handler are client-only classes, so they are set up here and not
		// in CommonProxy, which a dedicated server runs.
		MinecraftForge.EVENT_BUS.register(new KeyInputHandler());
		KeyBinds.preInit();
		Config.clientPreInit();
	}

	@Override
	public void init(FMLInitializationEvent e) {
		super.init(e);
		MinecraftForge.EVENT_BUS.register(new GuiWidget());
		MinecraftForge.EVENT_BUS.register(new TargetHandler());
	}
}
