/*
 * Swaps selected vanilla HUD layers for ignitehud's own on the client. Each frame, onRenderOverlay
 * cancels a layer when it is a listed vanilla layer or when its full name appears in either
 * OverlayApi's override set. registerGuiOverlays adds one ignitehud layer per GuiOverlay drawer,
 * each checking its Config toggle when drawn. It has no @SubscribeEvent, so it runs only when some
 * caller passes it a RegisterGuiLayersEvent.
 */
package com.tellavik.ignitehud.events;

import com.tellavik.ignitehud.api.OverlayApi;
import com.tellavik.ignitehud.client.GuiOverlay;
import com.tellavik.ignitehud.config.Config;

import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

/**
 * Only onRenderOverlay is annotated, so only it is bound to render events by this subscriber.
 */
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
            // For example, "minecraft:player_health" has path "player_health" and is blocked,
            // while "minecraft:hotbar" is not listed and still draws.
            if (BLOCKED_OVERLAYS.contains(event.getName().getPath())) {
                // Cancelling the Pre event skips this layer for the current frame only, so the
                // check repeats on every render.
                event.setCanceled(true);
            }
        }
        // Layers other mods asked to replace, by full name, through either OverlayApi.
        String name = event.getName().toString();
        // The name is the full "namespace:path" string, so an entry must match exactly, e.g.
        // "minecraft:hotbar", and not just "hotbar".
        if (OverlayApi.getOverlaysToOverride().contains(name) || com.tellavik.ignitehud.api.overlay.OverlayApi.getOverlaysToOverride().contains(name)) {
            event.setCanceled(true);
        }
    }

    /**
     * Each call pairs a path with its config toggle and drawer, and paths must be distinct because
     * each becomes a layer name.
     */
    public static void registerGuiOverlays(RegisterGuiLayersEvent event) {
        registerGuiOverlay(event, "experience_bar", Config.CONFIG.EXPERIENCE_BAR_ENABLE, GuiOverlay::EXPERIENCE_BAR);
        registerGuiOverlay(event, "player_icon", Config.CONFIG.PLAYER_ICON_ENABLE, GuiOverlay::PLAYER_ICON);
        registerGuiOverlay(event, "player_frame", Config.CONFIG.PLAYER_FRAME_ENABLE, GuiOverlay::PLAYER_FRAME);
        registerGuiOverlay(event, "experience_level", Config.CONFIG.EXPERIENCE_LEVEL_ENABLE, GuiOverlay::EXPERIENCE_LEVEL);
        registerGuiOverlay(event, "hardcore_icon", Config.CONFIG.HARDCORE_ICON_ENABLE, GuiOverlay::HARDCORE_ICON);
        registerGuiOverlay(event, "player_name", Config.CONFIG.PLAYER_NAME_ENABLE, GuiOverlay::PLAYER_NAME);
        registerGuiOverlay(event, "player_health", Config.CONFIG.PLAYER_HEALTH_ENABLE, GuiOverlay::PLAYER_HEALTH);
        registerGuiOverlay(event, "widget_attributes", Config.CONFIG.WIDGET_ATTRIBUTES_ENABLE, GuiOverlay::WIDGET_ATTRIBUTES);
        registerGuiOverlay(event, "vehicle_info", Config.CONFIG.VEHICLE_INFO_ENABLE, GuiOverlay::VEHICLE_INFO);
        registerGuiOverlay(event, "boss_bar", Config.CONFIG.BOSS_BARS_ENABLE, GuiOverlay::BOSS_BAR);
        registerGuiOverlay(event, "clock", Config.CONFIG.CLOCK_ENABLE, GuiOverlay::CLOCK);
        registerGuiOverlay(event, "air_level", Config.CONFIG.AIR_LEVEL_ENABLE, GuiOverlay::AIR_LEVEL);
        registerGuiOverlay(event, "item_name", Config.CONFIG.ITEM_NAME_ENABLE, GuiOverlay::ITEM_NAME);
        registerGuiOverlay(event, "equipped_items", Config.CONFIG.EQUIPPED_ITEMS_ENABLE, GuiOverlay::EQUIPPED_ITEMS);
        registerGuiOverlay(event, "effects", Config.CONFIG.EFFECTS_ENABLE, GuiOverlay::EFFECTS);
    }

    public static void registerGuiOverlay(RegisterGuiLayersEvent event, String id, BooleanSupplier enabled, Consumer<GuiGraphics> layer) {
        // The id "experience_bar" becomes "ignitehud:experience_bar", which shares its path with
        // the blocked vanilla layer and differs only in namespace.
        ResourceLocation resource = ResourceLocation.fromNamespaceAndPath("ignitehud", id);

        // Every layer goes just below the vanilla hotbar. The deltaTracker is dropped, so layers
        // only receive GuiGraphics.
        event.registerBelow(VanillaGuiLayers.HOTBAR, resource, ((guiGraphics, deltaTracker) -> {

            // The layer's config toggle is read each frame.
            if (enabled.getAsBoolean()) layer.accept(guiGraphics);

        }));
    }
}
