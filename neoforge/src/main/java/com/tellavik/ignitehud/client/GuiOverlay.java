/*
 * Draws a custom client HUD, one static method per element, each taking the frame's GuiGraphics
 * and returning early or drawing nothing while the GUI is hidden. Drawing calls sit between
 * GuiHelpers.push and GuiHelpers.pop with a label, and every early return happens before push, so
 * the two calls stay paired. Most pieces are pixel regions cut from shared sprite sheets, with
 * positions and sizes fixed in GUI-scaled pixels. Attribute, equipment and clock widgets are
 * handed to helper classes that are emptied, refilled and then rendered on each call. The only
 * state kept between calls is the held item and the countdown that drive the item-name fade.
 */
package com.tellavik.ignitehud.client;

import com.tellavik.ignitehud.helpers.BossBarColourTracker;
import com.tellavik.ignitehud.helpers.GuiHelpers;
import com.tellavik.ignitehud.helpers.Texture;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;
import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.IClientMobEffectExtensions;
import net.neoforged.neoforge.common.NeoForgeMod;

/**
 * Holds no instance state; the only mutable fields are the two static fields used by ITEM_NAME.
 */
public class GuiOverlay {
    // Textures
    private static final Texture GUI_BASE = new Texture("base", 128, 64); // texture_id, width, height
    /**
     * Each width and height is passed to every blit as the texture size, so they must match the
     * real sheet size or every u/v region would be sampled from the wrong place.
     */
    private static final Texture GUI_EXPERIENCE = new Texture("experience", 16, 32);
    private static final Texture GUI_HEALTH = new Texture("health", 128, 64);
    private static final Texture GUI_HEALTH_HEALING = new Texture("health-heal", 128, 16);
    private static final Texture GUI_HEALTH_REGENERATION = new Texture("health-regen", 128, 128);
    private static final Texture GUI_AIR = new Texture("air", 128, 32);
    private static final Texture GUI_MOUNT = new Texture("mount", 128, 64); 
    private static final Texture GUI_EVENT = new Texture("event", 256, 128);
    private static final Texture GUI_EFFECTS = new Texture("effects", 64, 64);
    /**
     * Read only by EFFECTS at u = 12, in 6-pixel rows from v = 6. Amplifier 9 reads v = 54, ending
     * exactly at the sheet's 60-pixel height.
     */
    private static final Texture GUI_NUMBERS_ROMAN = new Texture("numbers-roman", 24, 60);

    // HARDCORE ICON
    public static void HARDCORE_ICON(GuiGraphics guiGraphics) {
        // Draws the 10x10 region at u 0, v 29 of the base sheet at (30, 14), and only in hardcore
        // worlds while the survival HUD applies.
        Minecraft mc = Minecraft.getInstance();
        if (!mc.options.hideGui && GuiHelpers.shouldDrawSurvivalHUD() && GuiHelpers.isHardcore()) {
            GuiHelpers.push("hardcore_icon");

                int posX = 30;
                int posY = 14;
                int uvX = 0;
                int uvY = 29;
                int uvW = 10;
                int uvH = 10;
                
                // The two trailing arguments give the sheet size, which turns the pixel u/v into
                // texture coordinates.
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_BASE.get(), posX, posY, uvX, uvY, uvW, uvH, GUI_BASE.width, GUI_BASE.height);
                
            GuiHelpers.pop();
        } 
    }

    // EXPERIENCE LEVEL NUMBER
    public static void EXPERIENCE_LEVEL(GuiGraphics guiGraphics) {
        // Centres the level number on x = 35 by moving left by half its width. A string 12 pixels
        // wide starts at x = 29.
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null && (!mc.options.hideGui && GuiHelpers.hasExperience()) && GuiHelpers.shouldDrawSurvivalHUD()) {
            GuiHelpers.push("experience_level");

                int posX = 35;
                int posY = 38;

                String expLevel = String.valueOf(mc.player.experienceLevel);
                
                // Outline
                GuiHelpers.drawOutlinedString(guiGraphics,
                    posX - mc.font.width(expLevel) / 2,
                    posY,
                    expLevel,
                    GuiHelpers.hexToARGB("#C8FF8F"), GuiHelpers.hexToARGB("#000000")
                );   


            GuiHelpers.pop();
        }
    }


    // PLAYER FRAME
    public static void PLAYER_FRAME(GuiGraphics guiGraphics) {
        // Checks only hideGui, so the 29x29 frame is drawn even with no player and outside the
        // survival HUD. PLAYER_ICON draws the skin face inside it at (26, 21).
        Minecraft mc = Minecraft.getInstance();
        if (mc.options.hideGui) return;
        GuiHelpers.push("player_frame");

            int posX = 20;
            int posY = 15;
            int uvx = 0; // u
            int uvy = 0; // v
            int uvw = 29; // width
            int uvh = 29; // height
            int texw = GUI_BASE.width ; // texture width
            int texh = GUI_BASE.height; // texture height

            // Position
            guiGraphics.blit(
                RenderPipelines.GUI_TEXTURED,    // pipeline,
                GUI_BASE.get(),                  // location,
                posX, posY,                      // x, y,
                uvx, uvy,                        // u, v
                uvw, uvh,                        // width, height
                texw, texh                       // textureWidth, textureHeight
            );

        GuiHelpers.pop();
    }


    // EXPERIENCE BAR
    public static void EXPERIENCE_BAR(GuiGraphics guiGraphics) {
        // Draws an empty 5x25 gauge and then fills it from the bottom, sampling the fill from the
        // column beside it at u = 5.
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null && (!mc.options.hideGui && GuiHelpers.hasExperience()) && GuiHelpers.shouldDrawSurvivalHUD()) {
            GuiHelpers.push("experience_bar");

                int posX = 18; // position x
                int posY = 17; // position y
                int uvx = 0; // u
                int uvy = 0; // v
                int uvw = 5; // width
                int uvh = 25; // height
                int texw = GUI_EXPERIENCE.width; // texture width
                int texh = GUI_EXPERIENCE.height; // texture height

                // BACKGROUND
                guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED, // pipeline,
                        GUI_EXPERIENCE.get(), // location,
                        posX, posY, // x, y,
                        uvx, uvy, // u, v
                        uvw, uvh, // width, height
                        texw, texh // textureWidth, textureHeight
                );

                // EXPERIENCE PROGRESS BAR
                int exp = (int) Math.ceil(mc.player.experienceProgress * uvh);
                // The fill starts exp pixels above the gauge's bottom, and v starts at the same
                // offset, so texture rows line up with the background. Progress 0.5 gives
                // ceil(12.5) = 13: 13 rows drawn from y = posY + 12 and v = 12. The ceil makes any
                // non-zero progress show at least one row.
                guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED, // pipeline,
                        GUI_EXPERIENCE.get(), // location,
                        posX, posY + uvh - exp, // x, y,
                        uvw, uvh - exp, // u, v
                        uvw, exp, // width, height
                        texw, texh // textureWidth, textureHeight
                );

            GuiHelpers.pop();
        }
    }

    // PLAYER APPEARANCE
    public static void PLAYER_ICON(GuiGraphics guiGraphics) {
        // Draws the player's skin face and, if enabled, its hat layer, both scaled to 17x17 inside
        // the player frame.
        Minecraft mc = Minecraft.getInstance();
        if (mc.options.hideGui || mc.player == null) return;
        GuiHelpers.push("player_icon");

            int posX = 26;
            int posY = 21;
            int size = 17;
            
            // With no skin texture nothing is drawn, but push and pop still run.
            ResourceLocation playerTexture = GuiHelpers.getPlayerSkin();
            if (playerTexture != null) {
                // A texture size of 17 * 8 = 136 makes each 17-pixel step one eighth of the skin.
                // u = 17 with width 17 samples 1/8 to 2/8 of the sheet, which on a 64-pixel skin
                // is the 8x8 face at (8, 8), stretched to 17x17.
                guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED, // pipeline,
                        playerTexture, // location,
                        posX, posY, // x, y,
                        size, size,
                        size, size,
                        size*8, size*8 // textureWidth, textureHeight
                );

                // Hat
                if (mc.options.isModelPartEnabled(PlayerModelPart.HAT)) {
                    // u = 17 * 5 = 85 is 5/8 of the width, so on a 64-pixel skin it reads the 8x8
                    // hat layer at (40, 8), drawn over the face.
                    guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED, // pipeline,
                        playerTexture, // location,
                        posX, posY, // x, y,
                        size*5, size,
                        size, size,
                        size*8, size*8 // textureWidth, textureHeight
                );
                }
            }

        GuiHelpers.pop();
    }

    // PLAYER NAME
    public static void PLAYER_NAME(GuiGraphics guiGraphics) {
        // The name sits at (56, 16) above the health bar and attribute row. When the survival HUD
        // is off those rows are absent, so it moves down to y = 26.
        Minecraft mc = Minecraft.getInstance();
        if (mc.options.hideGui || mc.player == null) return;
            GuiHelpers.push("player_name");

                int posX = 56;
                int posY = 16;
                if (!GuiHelpers.shouldDrawSurvivalHUD()) {
                    posY = 26;
                }

                // If the display name is null, the literal "Player" is shown.
                String text = mc.player.getDisplayName() != null ? mc.player.getDisplayName().getString() : "Player";
                guiGraphics.drawString(mc.font, text, posX, posY, GuiHelpers.hexToARGB("#FFFFFF"));

            GuiHelpers.pop();
    }


    // HEALTH BAR
    public static void PLAYER_HEALTH(GuiGraphics guiGraphics) {
        // Draws the health bar from stacked rows of the health sheet, choosing a row pair by
        // status effect and then laying healing and regeneration animations over it.
        Minecraft mc = Minecraft.getInstance();
        if (mc.options.hideGui || mc.player == null || !GuiHelpers.shouldDrawSurvivalHUD()) return;
            GuiHelpers.push("player_health");

                int posX = 54;
                int posY = 27;
                
                // Calculate
                LocalPlayer player = mc.player;
                float health = player.getHealth();
                AttributeInstance maxHealthAttribute = player.getAttribute(Attributes.MAX_HEALTH);
                // A missing max-health attribute gives 0. With 7 health of 20 the ratio is 0.35,
                // and the fill below is (int)(91 * 0.35) = 31 pixels wide.
                float healthProgress = maxHealthAttribute != null ? health / (float) maxHealthAttribute.getValue() : 0.0F;
                // Clamping keeps the fill within 0 to 91 pixels; health above the maximum would
                // otherwise draw past the frame.
                healthProgress = Math.min(Math.max(healthProgress, 0.0F), 1.0F);

                // Determine health bar type
                int healthBarType = 0; // Default NORMAL

                // Checks in order of priority
                if (player.hasEffect(MobEffects.WITHER)) {
                    // The if/else chain means only one style applies: wither first, then full
                    // freezing, then poison, then absorption, else normal.
                    healthBarType = 3; // WITHER
                } else if (player.isFullyFrozen()) {
                    healthBarType = 4; // FROZEN
                } else if (player.hasEffect(MobEffects.POISON)) {
                    healthBarType = 2; // POISONED
                } else if (player.hasEffect(MobEffects.ABSORPTION)) {
                    healthBarType = 1; // ABSORBING
                }

                // BACKGROUND/BORDER
                int uvX = 0;
                int uvY = 0;
                int uvW = 91;
                int uvH = 5;
                // Each bar type has a pair of 5-pixel rows, background at v = type * 10 and fill 5
                // below. Wither (3) reads v = 30 and 35; frozen (4) reads v = 40 and 45, inside
                // the 64-pixel sheet.
                guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED, 
                    GUI_HEALTH.get(), 
                    posX, posY,
                    uvX, uvY + (healthBarType * uvH * 2),
                    uvW, uvH,
                    GUI_HEALTH.width, GUI_HEALTH.height
                );

                // BAR PROGRESS
                float fade = 1.0f;
                // At 17 percent health or less the fill pulses. (cos + 1.4) / 2, capped at 1, draws
                // between 0.2 and opaque, with a period of 6π, about 18.8 gui ticks.
                if (healthProgress <= 0.17f) {
                    fade = Math.min((Mth.cos(mc.gui.getGuiTicks() / 3.0F) + 1.4f) / 2.0F, 1.0F);
                }
                // The fill width follows healthProgress, and ARGB.white(fade) sets only the alpha
                // used for the low-health pulse. On a 20-health bar, 3 health (0.15) pulses and 4
                // health (0.2) does not.
                guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    GUI_HEALTH.get(),
                    posX, posY,
                    uvX, uvY + uvH + (healthBarType * uvH * 2),
                    (int)(uvW * healthProgress), uvH,
                    GUI_HEALTH.width, GUI_HEALTH.height,
                    ARGB.white(fade)
                );

                // HEALING
                if (GuiHelpers.isHealing(health)) {
                    // Both animations cover the full 91-pixel width, whatever the health.
                    // Regeneration is drawn after healing, so it lies on top when both apply.
                    uvX = 0;
                    uvY = 0;
                    uvW = 91;
                    uvH = 5;
                    int frames = 2;
                    double speed = 0.25;
                    GuiHelpers.renderAnimation(guiGraphics, GUI_HEALTH_HEALING.get(), posX, posY, uvX, uvY, uvW, uvH, GUI_HEALTH_HEALING.width, GUI_HEALTH_HEALING.height, speed, frames);
                }

                // REGENERATING
                if (player.hasEffect(MobEffects.REGENERATION)) {
                    uvX = 0;
                    uvY = 0;
                    uvW = 91;
                    uvH = 5;
                    int frames = 20;
                    double speed = 1;
                    GuiHelpers.renderAnimation(guiGraphics, GUI_HEALTH_REGENERATION.get(), posX, posY, uvX, uvY, uvW, uvH, GUI_HEALTH_REGENERATION.width, GUI_HEALTH_REGENERATION.height, speed, frames);
                }

            GuiHelpers.pop();
    }


    // ATTRIBUTES ICON WIDGETS
    public static void WIDGET_ATTRIBUTES(GuiGraphics guiGraphics) {
        // Draws the food, saturation, armor and toughness widgets by refilling the attribute list
        // in that order and then rendering it at (55, 34).
        Minecraft mc = Minecraft.getInstance();
        if (mc.options.hideGui || mc.player == null || !GuiHelpers.shouldDrawSurvivalHUD()) return;
            GuiHelpers.push("widget_attributes");

                // The list is emptied and rebuilt on each call, so the order of these calls must
                // stay clear, adds, then render.
                GuiWidgetAttributes.clearAttributeList();
                GuiWidgetAttributes.addFoodLevel(mc);
                GuiWidgetAttributes.addSaturationLevel(mc);
                GuiWidgetAttributes.addArmorLevel(mc);
                GuiWidgetAttributes.addToughnessLevel(mc);
                GuiWidgetAttributes.renderAttributeList(guiGraphics, 55, 34, 5);

            GuiHelpers.pop();
    }


    // AIR HUD
    public static void AIR_LEVEL(GuiGraphics guiGraphics) {
        // Draws a centred 121-pixel air gauge 65 pixels above the screen bottom with a drowning
        // icon in its middle, shown only while the eyes are in water or air is below 300.
        Minecraft mc = Minecraft.getInstance();
        if (!mc.options.hideGui && mc.player != null && GuiHelpers.shouldDrawSurvivalHUD()) {
            GuiHelpers.push("air_level");

                // Centres the 121-pixel bar. On a 480-wide GUI it starts at x = 179.
                int posX = (mc.getWindow().getGuiScaledWidth()-121) / 2; // x position
                int posY = mc.getWindow().getGuiScaledHeight() - 65; // y position
                // Air is read as a float so that air / 300 below gives a fraction of the 300 full
                // value.
                float air = mc.player.getAirSupply();

                // Display when in water or oxygen is below 100%
                if (mc.player.isEyeInFluidType(NeoForgeMod.WATER_TYPE.value()) || air < 300f) {
                    // Air 150 gives 0.5, and the fill below is (int)(0.5 * 121) = 60 pixels.
                    float airProgress = air / 300f;

                    // BORDER
                    guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        GUI_AIR.get(),
                        posX, posY, // x, y
                        0.0f, 0.0f, // u, v
                        121, 5,
                        GUI_AIR.width, GUI_AIR.height
                    );

                    // PROGRESS BAR
                    guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        GUI_AIR.get(),
                        posX + 1, posY + 1,
                        1.0f, 6,
                        (int) (airProgress * 121f), 3,
                        GUI_AIR.width, GUI_AIR.height
                    );

                    // DROWNING STATE
                    int iconIndex = (int) -(air / 2f - 3);
                    // The cast truncates toward zero, so air 5 or more gives 0, air 3 or 4 gives
                    // 1, and air 1 or 2 gives 2. Air 0 gives 3, and anything above 2 is then set
                    // to -1.
                    if (iconIndex < 0) iconIndex = 0;
                    if (iconIndex > 2) iconIndex = -1;
                    
                    // The 10x10 icon is centred on the screen 2 pixels above the bar, taking frame
                    // iconIndex from the row at v = 10.
                    guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        GUI_AIR.get(),
                        (mc.getWindow().getGuiScaledWidth() - 10) / 2, posY - 2,
                        iconIndex * 10, 10f,
                        10, 10,
                        GUI_AIR.width, GUI_AIR.height
                    );
                }

            GuiHelpers.pop();
        }
    }


    // VEHICLE INFO
    public static void VEHICLE_INFO(GuiGraphics guiGraphics) {
        // Shows the ridden entity's name, health and, for jumpable mounts, jump charge. Only
        // living vehicles draw anything; other vehicles and no vehicle leave it empty.
        Minecraft mc = Minecraft.getInstance();
        if (mc.options.hideGui || mc.player == null) return;
        GuiHelpers.push("vehicle_info");

            int posX = 21;
            int posY = 65;

            Entity vehicleEntity = mc.player.getVehicle();

            if (vehicleEntity instanceof LivingEntity vehicle) {
                // The left strip's height depends on whether the mount can jump: 25 pixels at u =
                // 0 to span both bars, or 19 pixels at u = 6 for the health bar alone.
                boolean canJump = mc.player.jumpableVehicle() != null;

                if (canJump) {
                    guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        GUI_MOUNT.get(),
                        posX, posY,
                        0.0f, 20.0f,
                        6, 25,
                        GUI_MOUNT.width, GUI_MOUNT.height
                    );
                } else {
                    guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        GUI_MOUNT.get(),
                        posX, posY,
                        6.0f, 20.0f,
                        6, 19,
                        GUI_MOUNT.width, GUI_MOUNT.height
                    );
                }
                // The 10x10 icon at u = 12 sits 9 pixels right of the strip, and the name starts
                // 21 pixels right.
                guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    GUI_MOUNT.get(),
                    posX + 9, posY,
                    12.0f, 20.0f,
                    10, 10,
                    GUI_MOUNT.width, GUI_MOUNT.height
                );

                // NAME
                guiGraphics.drawString(mc.font, vehicle.getName(),
                    posX + 21,
                    posY + 1,
                    GuiHelpers.hexToARGB("#FFFFFF")
                );

                // HEALTH BAR
                float healthProgress = Math.min(vehicle.getHealth() / vehicle.getMaxHealth(), 1.0f);
                // Health background at v = 0 and fill at v = 5, 91 pixels across. A mount at 15 of
                // 30 health fills (int)(91 * 0.5) = 45 pixels. The ratio is capped at 1.
                guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    GUI_MOUNT.get(),
                    posX + 10, posY + 12,
                    0.0f, 0.0f,
                    91, 5,
                    GUI_MOUNT.width, GUI_MOUNT.height
                );
                guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    GUI_MOUNT.get(),
                    posX + 10, posY + 12,
                    0.0f, 5.0f,
                    (int) (91f * healthProgress), 5,
                    GUI_MOUNT.width, GUI_MOUNT.height
                );

                // JUMP BAR
                if (canJump) {
                    // The jump background (v = 10) and fill (v = 15) sit 6 pixels below the health
                    // bar, with the fill scaled by the current jump charge.
                    float jumpProgress = mc.player.getJumpRidingScale();
                    guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        GUI_MOUNT.get(),
                        posX + 10, posY + 18,
                        0.0f, 10.0f,
                        91, 5,
                        GUI_MOUNT.width, GUI_MOUNT.height
                    );
                    guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        GUI_MOUNT.get(),
                        posX + 10, posY + 18,
                        0.0f, 15.0f,
                        (int) (91f * jumpProgress), 5,
                        GUI_MOUNT.width, GUI_MOUNT.height
                    );
                }
            }

        GuiHelpers.pop();
    }

    // BOSS BAR EVENT
    public static void BOSS_BAR(GuiGraphics guiGraphics) {
        // Stacks every boss bar held by BossBarColourTracker from the top centre down, each with a
        // capped name plate, a coloured fill, an optional division overlay and an outlined name.
        Minecraft mc = Minecraft.getInstance();
        if (mc.options.hideGui || mc.player == null || mc.level == null) return;
            GuiHelpers.push("boss_bar");
            
            int uvW = 182;
            // Centres the 182-pixel bar. On a 480-wide GUI it starts at x = 149.
            int posX = (mc.getWindow().getGuiScaledWidth() - uvW) /2;
            int posY = 15;
            int spacing = 19; // Boss bar names separation (17+2)

            // Get every tracked boss bar
            List<BossEvent> nearbyBosses = new ArrayList<>(BossBarColourTracker.getAll().values());

            // Render each boss bar
            // An empty tracker draws nothing, but push and pop still run as a pair.
            for (BossEvent event : nearbyBosses) {
                // The text width sets the name plate's width, so a longer name gets a wider plate.
                Component name = event.getName();
                int nameWidth = mc.font.width(name);
                // Adds 3 pixels of padding on each side of the text.
                int nameBgWidth = 3 + nameWidth + 3; 
                // The plate is its centre plus two 4-pixel caps, nameBgWidth + 8 in all, centred
                // on the bar and shifted 1 left. A 50-pixel name gives a 56 centre and an offset
                // of (182 - 56 - 8) / 2 - 1 = 58. The centre blit reads nameBgWidth columns from u
                // = 8, at one pixel per column.
                int nameBgPosX = posX + (uvW - nameBgWidth - 8) / 2 - 1;
                int nameBgPosY = posY + 2;

                // Bar name background
                // Left
                guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    GUI_EVENT.get(),
                    nameBgPosX, nameBgPosY,
                    0.0f, 0.0f,
                    4, 6,
                    GUI_EVENT.width, GUI_EVENT.height
                );
                // Center
                guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    GUI_EVENT.get(),
                    nameBgPosX + 4, nameBgPosY,
                    8.0f, 0.0f,
                    nameBgWidth, 6,
                    GUI_EVENT.width, GUI_EVENT.height
                );
                // Right
                guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    GUI_EVENT.get(),
                    nameBgPosX + 4 + nameBgWidth, nameBgPosY,
                    4.0f, 0.0f,
                    4, 6,
                    GUI_EVENT.width, GUI_EVENT.height
                );

                // Bar background
                // Background
                int barPosY = posY + 6;
                // The empty bar at v = 6 lies 4 pixels below the top of the name plate.
                guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    GUI_EVENT.get(),
                    posX, barPosY,
                    0.0f, 6.0f,
                    uvW, 5,
                    GUI_EVENT.width, GUI_EVENT.height
                );

                // Bar fill
                float healthRatio = event.getProgress();
                // The fill spans the 180 pixels inside the 1-pixel border. Progress 0.5 gives 90
                // pixels.
                int filledWidth = (int) (healthRatio * (uvW - 2));

                // Bar overlay colour
                int colourIndex = switch (event.getColor()) {
                    // Each colour has a 5-pixel row from v = 11, so PINK reads v = 11 and WHITE v
                    // = 41. This switch expression has no default, so it must name every BossEvent
                    // colour to compile.
                    case PINK -> 0;
                    case BLUE -> 1;
                    case RED -> 2;
                    case GREEN -> 3;
                    case YELLOW -> 4;
                    case PURPLE -> 5;
                    case WHITE -> 6;
                };

                // Filled inner bar
                guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    GUI_EVENT.get(),
                    posX + 1, barPosY,
                    1.0f, 11.0f + colourIndex * 5,
                    filledWidth, 5,
                    GUI_EVENT.width, GUI_EVENT.height
                );

                // Bar divisions overlay
                int overlayIndex = switch (event.getOverlay().getName()) {
                    // Overlays are matched by name; "progress" maps to -1 so no overlay is drawn.
                    case "progress" -> -1;
                    case "notched_6" -> 0;
                    case "notched_10" -> 1;
                    case "notched_12" -> 2;
                    case "notched_20" -> 3;
                    // Any other name falls back to the notched_6 overlay.
                    default -> 0;
                };
                // Division overlays start at v = 46, just below the last colour row, and step by
                // 5. Index 3 reads v = 61. A plain progress bar (-1) has no divisions to draw.

                if (overlayIndex >= 0) {
                    // The overlay covers the full 182-pixel width from posX, including the border,
                    // over the fill.
                    guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        GUI_EVENT.get(),
                        posX, barPosY,
                        0.0f, 46.0f + overlayIndex * 5,
                        uvW, 5,
                        GUI_EVENT.width, GUI_EVENT.height
                    );
                }

                // The name is centred on the bar at posY, so the plate behind it (posY + 2) and
                // the bar (posY + 6) sit below the text's top.
                GuiHelpers.drawOutlinedString(guiGraphics,
                    posX + (uvW - nameWidth) / 2,
                    posY,
                    name.getString(),
                    GuiHelpers.hexToARGB("#ffffff"), GuiHelpers.hexToARGB("#000000")
                );   

                // Each bar goes 19 pixels lower, so successive bars start at y = 15, 34, 53 and so
                // on.
                posY += spacing;
            }

            GuiHelpers.pop();
    }


    // ITEM NAME
    private static ItemStack previousItemStack = null;
    /**
     * Shared between ITEM_NAME calls: the stack last seen in the main hand and how many more calls
     * its name stays visible. The previous stack starts as null, so the first call always counts
     * as a change.
     */
    private static int selectedItemTimer = 0;

    /**
     * Shows the held item's name above the hotbar for a time after the main-hand stack changes,
     * fading out at the end.
     */
    public static void ITEM_NAME(GuiGraphics guiGraphics) {
        Minecraft mc = Minecraft.getInstance();
        // In spectator mode, or without a game mode, the method returns before the timer or the
        // held stack are updated.
        if (mc.options.hideGui || mc.player == null || mc.gameMode == null || mc.gameMode.getPlayerMode() == GameType.SPECTATOR) return;

            // The check below compares references, not contents. A different stack object of the
            // same item, or the same object after changes, is judged by identity alone.
            ItemStack selectedItemStack = mc.player.getMainHandItem();

            // New item equipped
            if (selectedItemStack != previousItemStack) {
                previousItemStack = selectedItemStack;
                // The display time option scales 150 calls. A value of 1.0 shows the name for
                // about 149 calls after the decrement below, and 2.0 for about 299.
                selectedItemTimer = (int)(150.0 * mc.options.notificationDisplayTime().get());
            }

            // Count down
            selectedItemTimer--;

            // An expired timer or an empty hand returns before push, so no pop is needed.
            if (selectedItemTimer <= 0 || previousItemStack.isEmpty())  return;

            GuiHelpers.push("item_name");

                // Fades out during the last 10 ticks of the timer
                if (selectedItemTimer > 0 && !selectedItemStack.isEmpty()) {
                    // The hover name takes its rarity style, and custom-named stacks are
                    // italicised as well.
                    MutableComponent itemName = Component.empty().append(selectedItemStack.getHoverName()).withStyle(selectedItemStack.getRarity().getStyleModifier());
                    if (selectedItemStack.has(DataComponents.CUSTOM_NAME)) {
                        itemName.withStyle(ChatFormatting.ITALIC);
                    }

                    // The highlight tip wraps the styled name, and its width centres the text
                    // below.
                    Component highlightTip = selectedItemStack.getHighlightTip(itemName);

                    int tipWidth = mc.font.width(highlightTip);
                    int tipX = ((guiGraphics.guiWidth() - tipWidth) / 2);
                    // Sits 67 pixels above the bottom; when the player can't be hurt, as in
                    // creative, it drops 14 pixels lower.
                    int tipY = guiGraphics.guiHeight() - 67;

                    // Lower when the player can't be hurt
                    if (!mc.gameMode.canHurtPlayer()) {
                        tipY += 14;
                    }

                    // The alpha is 25.6 per remaining call, capped at 255. Ten or more calls
                    // remaining are opaque, 5 give 128 and 1 gives 25.
                    int tipAlpha = (int)Math.min(selectedItemTimer * 256.0f / 10.0f, 255.0f);
                    if (tipAlpha > 0) {
                        // An item may supply its own font for the selected-item name; without one
                        // the client font is used.
                        Font font = IClientItemExtensions.of(selectedItemStack).getFont(selectedItemStack, IClientItemExtensions.FontContext.SELECTED_ITEM_NAME);
                        if (font == null) {
                            guiGraphics.drawStringWithBackdrop(mc.font, highlightTip, tipX, tipY, tipWidth, ARGB.color(tipAlpha, 0xFFFFFF));
                        } else {
                            // The x position is re-centred with the item's own font width, while
                            // the backdrop keeps the width measured with the client font.
                            tipX = ((guiGraphics.guiWidth() - font.width(highlightTip)) / 2);
                            guiGraphics.drawStringWithBackdrop(font, highlightTip, tipX, tipY, tipWidth, ARGB.color(tipAlpha, 0xFFFFFF));
                        }
                    }
                }
            GuiHelpers.pop();
    }



    // EQUIPPED ARMOR
    public static void EQUIPPED_ITEMS(GuiGraphics guiGraphics) {
        // Creates one EquippedItem per slot, head to off hand, and then lets GuiEquippedItems
        // render them; skipped in spectator mode.
        Minecraft mc = Minecraft.getInstance();
        if (mc.options.hideGui || mc.player == null || mc.gameMode == null || mc.gameMode.getPlayerMode() == GameType.SPECTATOR) return;

            GuiHelpers.push("item_name");

                // Specify equipment slots to render and their priority order
                new GuiEquippedItems.EquippedItem("head", EquipmentSlot.HEAD);
                new GuiEquippedItems.EquippedItem("chest", EquipmentSlot.CHEST);
                new GuiEquippedItems.EquippedItem("legs", EquipmentSlot.LEGS);
                new GuiEquippedItems.EquippedItem("feet", EquipmentSlot.FEET);
                new GuiEquippedItems.EquippedItem("main_hand", EquipmentSlot.MAINHAND);
                new GuiEquippedItems.EquippedItem("off_hand", EquipmentSlot.OFFHAND);
                
                // Runs after all six EquippedItem objects are created.
                GuiEquippedItems.renderEquippedItems(guiGraphics);

            GuiHelpers.pop();
    }

    // EFFECTS FRAME
    public static void EFFECTS(GuiGraphics guiGraphics) {
        // Draws active effects in a grid of frames growing left and up from the bottom-right
        // corner, each with an icon, an amplifier row and an outlined remaining time.
        Minecraft mc = Minecraft.getInstance();
        if (mc.options.hideGui || mc.player == null || mc.level == null || !GuiHelpers.shouldDrawSurvivalHUD()) return;

            Collection<MobEffectInstance> effects = mc.player.getActiveEffects();
            // Returns before push when there are no effects or the open screen lists them itself.
            if (effects.isEmpty()) return;

            // The open screen already shows the effects
            if (mc.screen != null && mc.screen.showsActiveEffects()) {
                return;
            }
        
        // DISPLAY
        GuiHelpers.push("effects");

            // Frames are 27x17 with 3 pixels between columns and 10 between rows, giving 30-pixel
            // column steps and 27-pixel row steps.
            int baseW = 27; // Frame Icon Width
            int baseH = 17; // Frame Icon Height
            int xSpacing = 3; // Horizontal Separation (3 pixels inbetween)
            int ySpacing = 10; // Vertical Separation

            // count grows only for drawn effects, so hidden effects leave no gap in the grid.
            int count = 0;
            // Draws a sorted copy in reverse natural order, leaving the player's collection
            // untouched.
            for (MobEffectInstance effectInstance : Ordering.natural().reverse().sortedCopy(effects)) {
                // Skip invisible effects
                if (!IClientMobEffectExtensions.of(effectInstance).isVisibleInGui(effectInstance) || !effectInstance.showIcon()) {
                    continue;
                }

                MobEffect effect = effectInstance.getEffect().value();
                int effectDuration = effectInstance.getDuration();

                // BACKGROUND X, Y POSITION
                int posX = mc.getWindow().getGuiScaledWidth() - (15 + (baseW) + (baseW + xSpacing) * (count % 4)); // Max 4 effects horizontally
                // Four columns per row. On a 480x270 GUI, effect 0 sits at (438, 238), effect 1 at
                // (408, 238), and effect 4 wraps to (438, 211), one row higher.
                int posY = (mc.getWindow().getGuiScaledHeight() - 15) - ((baseH) + ((baseH + ySpacing) * (count / 4)));

                // BACKGROUND TEXTURE
                int effectBackgroundTextureOffset = 0;
                    // Ambient
                    if (effectInstance.isAmbient()) {
                        effectBackgroundTextureOffset = 2;
                    } else { // Mob Effect
                        // Baneful
                        if (!effect.isBeneficial()) {
                            effectBackgroundTextureOffset = 1;
                        } 
                    } 
                
                // Frame row by kind, 17 pixels each: beneficial non-ambient at v = 0, harmful at v
                // = 17, ambient at v = 34.
                guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    GUI_EFFECTS.get(),
                    posX, posY,
                    0.0f, baseH * effectBackgroundTextureOffset,
                    baseW, baseH,
                    GUI_EFFECTS.width, GUI_EFFECTS.height
                );

                // BLINK ANIMATION
                float fade = 1.0f;
                // Blinking applies only to finite, non-ambient effects ending within 200 ticks;
                // others stay at full alpha.
                if (!effectInstance.isInfiniteDuration() && !effectInstance.isAmbient() && effectInstance.endsWithin(200)) {
                    fade = GuiHelpers.blinkEffect(effectDuration,effectDuration / 200.0F,4f,10f,0.25f,fade);
                }

                // ICON
                ResourceLocation effectIcon = Gui.getMobEffectSprite(effectInstance.getEffect()); // Get icon
                // The 18x18 sprite is tinted only in alpha, so it blinks while the frame behind it
                // stays opaque.
                guiGraphics.blitSprite(
                    RenderPipelines.GUI_TEXTURED,
                    effectIcon,
                    posX + 5, posY - 6, // 5, -6 removes normal transparent padding
                    18, 18, // icons are square so we can use the same value for height/width
                    ARGB.white(fade)
                );

                // POTION EFFECT LEVEL
                int strength = effectInstance.getAmplifier();
                // Only amplifiers 1 to 9 draw a row; amplifier 0 and 10 or more show none.
                // Amplifier 1 reads v = 6 and amplifier 3 reads v = 18.
                if (strength > 0 && strength < 10) {
                    guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        GUI_NUMBERS_ROMAN.get(),
                        posX + 16, posY - 1,
                        12.0f, 6 + 6 * (strength - 1),
                        12, 6,
                        GUI_NUMBERS_ROMAN.width, GUI_NUMBERS_ROMAN.height
                    );
                }

                // TIME DURATION
                String effectDurationTime = MobEffectUtil.formatDuration(effectInstance, 1f, mc.level.tickRateManager().tickrate()).getString();
                // Very long durations show up as -:- on the timer
                String effectDurationOutput = effectDuration < 71980 ? effectDurationTime : "-:-";
                // Example: 600 ticks gives offset 14 and 8000 ticks gives 15; durations of 71980
                // ticks or more show "-:-".
                int effectDurationPosX = !effectInstance.isInfiniteDuration() && effectDuration < 7198 ? 14 : 15;



                // Outline
                GuiHelpers.drawOutlinedString(guiGraphics,
                    posX - mc.font.width(effectDurationOutput) / 2 + effectDurationPosX, // One pixel further left for shorter finite durations
                    posY + 11,
                    effectDurationOutput,
                    GuiHelpers.decimalToARGB(effect.getColor()), GuiHelpers.hexToARGB("#000000") // Effect potion color, black outline
                );   

                // Incremented only after drawing, so skipped effects never advance the grid.
                count++;
            }

            GuiHelpers.pop();
    }

    // CLOCK
    public static void CLOCK(GuiGraphics guiGraphics) {
        // Rebuilds the clock widget's lines from day, time and extra API lines on each call and
        // draws them 20 pixels from the right edge, checking only hideGui.
        Minecraft mc = Minecraft.getInstance();
        if (mc.options.hideGui) return;

        GuiHelpers.push("clock");

            int posX = mc.getWindow().getGuiScaledWidth() - 20;
            int posY = 20;

            // Clearing first keeps earlier frames' lines from building up; the add calls set the
            // line order before rendering.
            GuiClockWidget.clearClockLines();
            GuiClockWidget.addDay();
            GuiClockWidget.addTime();
            GuiClockWidget.addApiLines();
            GuiClockWidget.renderClockWidget(guiGraphics, posX, posY);

        GuiHelpers.pop();
    }
}
