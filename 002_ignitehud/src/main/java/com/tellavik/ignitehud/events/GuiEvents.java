package com.tellavik.ignitehud.events;

import com.tellavik.ignitehud.client.GuiOverlay;

import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

@EventBusSubscriber(modid = "ignitehud", value = Dist.CLIENT)
public class GuiEvents {
    /**
     * Vanilla layer paths whose drawing is cancelled, so the replacement layers registered below
     * do not draw on top of the originals.
     */
    private static final Set<String> BLOCKED_OVERLAYS = Set.of(
            "air_level",
            "armor_level",
            "experience_bar",
            "food_level",
            "jump_meter",
            "vehicle_health",
            "player_health",
            "effects",
            "selected_item_name",
            "boss_overlay",
            "experience_level",
            "contextual_info_bar_background"
    );

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiLayerEvent.Pre event) {
        // The namespace check keeps ignitehud layers with the same path, such as "player_health"
        // or "effects", from being cancelled too.
        if (event.getName().getNamespace().equals("minecraft")) {
            if (BLOCKED_OVERLAYS.contains(event.getName().getPath())) {
                event.setCanceled(true);
            }
        }
    }

    public static void registerGuiOverlays(RegisterGuiLayersEvent event) {
        registerGuiOverlay(event, "experience_bar", GuiOverlay::EXPERIENCE_BAR);
        registerGuiOverlay(event, "player_icon", GuiOverlay::PLAYER_ICON);
        registerGuiOverlay(event, "player_frame", GuiOverlay::PLAYER_FRAME);
        registerGuiOverlay(event, "experience_level", GuiOverlay::EXPERIENCE_LEVEL);
        registerGuiOverlay(event, "hardcore_icon", GuiOverlay::HARDCORE_ICON);
        registerGuiOverlay(event, "player_name", GuiOverlay::PLAYER_NAME);
        registerGuiOverlay(event, "player_health", GuiOverlay::PLAYER_HEALTH);
        registerGuiOverlay(event, "widget_attributes", GuiOverlay::WIDGET_ATTRIBUTES);
        registerGuiOverlay(event, "vehicle_info", GuiOverlay::VEHICLE_INFO);
        registerGuiOverlay(event, "boss_bar", GuiOverlay::BOSS_BAR);
        registerGuiOverlay(event, "clock", GuiOverlay::CLOCK);
        registerGuiOverlay(event, "air_level", GuiOverlay::AIR_LEVEL);
        registerGuiOverlay(event, "item_name", GuiOverlay::ITEM_NAME);
        registerGuiOverlay(event, "equipped_items", GuiOverlay::EQUIPPED_ITEMS);
        registerGuiOverlay(event, "effects", GuiOverlay::EFFECTS);
    }

    public static void registerGuiOverlay(RegisterGuiLayersEvent event, String id, Consumer<GuiGraphics> layer) {
        ResourceLocation resource = ResourceLocation.fromNamespaceAndPath("ignitehud", id);

        // Every layer goes just below the vanilla hotbar. The deltaTracker is dropped, so layers
        // only receive GuiGraphics.
        event.registerBelow(VanillaGuiLayers.HOTBAR, resource, ((guiGraphics, deltaTracker) -> {

            layer.accept(guiGraphics);

        }));
    }
}
