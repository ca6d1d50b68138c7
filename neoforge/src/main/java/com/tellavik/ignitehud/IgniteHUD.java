package com.tellavik.ignitehud;

import com.tellavik.ignitehud.api.OverlayApi;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.events.GuiEvents;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

import org.slf4j.Logger;

@Mod(IgniteHUD.MODID)
public class IgniteHUD {
    public static final String MODID = "ignitehud";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * NeoForge passes the mod event bus and container here; GUI layers and the COMMON config spec
     * must be registered during this construction.
     */
    public IgniteHUD(IEventBus modEventBus, ModContainer modContainer) {
        // Register the event handler to create GUI layers on top of the vanilla game.
        modEventBus.addListener(GuiEvents::registerGuiOverlays);

        // Register config.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.CONFIG_SPEC);

        // Seed the overlay API with the vanilla layers this HUD replaces.
        OverlayApi.init();
    }
}
