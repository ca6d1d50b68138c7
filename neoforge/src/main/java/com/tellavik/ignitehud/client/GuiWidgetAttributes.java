package com.tellavik.ignitehud.client;

import com.tellavik.ignitehud.api.OverlayApi;
import com.tellavik.ignitehud.client.playerattributes.IPlayerAttributeProvider;
import com.tellavik.ignitehud.client.playerattributes.PlayerAttribute;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.helpers.GuiHelpers;
import com.tellavik.ignitehud.helpers.Texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Dynamically renders elements based on the current status of the player.
 */
public class GuiWidgetAttributes {
    // Attribute information, e.g. icon index, value, color, etc.
    public static class WidgetAttribute {
        /**
         * Index 0 maps to u=10 in the sprite row at v=29, because the icon u is (iconIndex + 1) *
         * 10.
         */
        public int iconIndex;
        public String value;
        public int color;
        public float fade = 1.0f;
        /**
         * When false, the attribute is hidden if its value is null, empty or "0".
         */
        public boolean renderOnEmptyValue = true;

        WidgetAttribute(String id, int iconIndex, String value, int color) {
            this(id, iconIndex, value, color, 1.0f, true);
        }

        WidgetAttribute(String id, int iconIndex, String value, int color, boolean renderOnEmptyValue) {
            this(id, iconIndex, value, color, 1.0f, renderOnEmptyValue);
        }

        WidgetAttribute(String id, int iconIndex, String value, int color, float fade) {
            this(id, iconIndex, value, color, fade, true);
        }

        WidgetAttribute(String id, int iconIndex, String value, int color, float fade, boolean renderOnEmptyValue) {
            this.iconIndex = iconIndex;
            this.value = value;
            this.color = color;
            this.renderOnEmptyValue = renderOnEmptyValue;
            this.fade = fade;

            // Reusing an id replaces the previous attribute but keeps its original place in the
            // row order.
            WIDGET_ATTRIBUTES.put(id, this);
        }
    }


    // List of attributes to render on the widget.
    private static final Map<String, WidgetAttribute> WIDGET_ATTRIBUTES = new LinkedHashMap<>();

    /**
     * Empties the row; the layer adds its attributes again each frame, so one switched off in the
     * config leaves no entry behind.
     */
    public static void clearAttributeList() {
        WIDGET_ATTRIBUTES.clear();
    }


    // Texture for the widget base.
    private static final Texture GUI_BASE = new Texture("base", 128, 64);

    /**
     * Renders the attributes as a row of icons with their values.
     * Positions are dynamically adjusted based on the width of each value.
     * @param guiGraphics - Interface for rendering 2D graphics elements.
     */
    public static void renderAttributeList(GuiGraphics guiGraphics, int posX, int posY, int spacing) {
        Minecraft mc = Minecraft.getInstance();

        int iconSize = 10;
        int uvY = 29;
        int drawX = posX;

        // Attributes are drawn left to right in first-registration order. Each one advances the x
        // position by the icon width, 2 px, the text width, and the spacing.
        for(WidgetAttribute attribute : WIDGET_ATTRIBUTES.values()) {
            // Skip rendering if the attribute has no value.
            if (!attribute.renderOnEmptyValue) {
                if(attribute.value == null || attribute.value.isEmpty() || attribute.value.equals("0")) {
                    continue;
                }
            }

            // Render the icon.
            guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_BASE.get(),
                    drawX, posY,
                    (attribute.iconIndex + 1) * iconSize, uvY,
                    iconSize, iconSize,
                    GUI_BASE.width,
                    GUI_BASE.height,
                    ARGB.white(attribute.fade)
            );

            drawX += iconSize;
            drawX += 2;

            // Render the value.
            guiGraphics.drawString(mc.font, attribute.value,
                    drawX, posY + 1,
                    attribute.color
            );

            drawX += mc.font.width(attribute.value);
            drawX += spacing;
        }

        // Then the attributes other mods add through OverlayApi, built anew each frame.
        for (IPlayerAttributeProvider provider : OverlayApi.getPlayerAttributes()) {
            PlayerAttribute attribute = provider.build();
            if (attribute == null) continue;
            drawX += attribute.render(guiGraphics, drawX, posY);
            drawX += spacing;
        }
    }


    public static void addFoodLevel(Minecraft mc) {
        if (!Config.CONFIG.FOOD_ENABLE.getAsBoolean()) return;
        // Add the food level attribute.
        int foodLevel = mc.player.getFoodData().getFoodLevel();
        float fade = 1.0f;

        // Pulsating faster as the food level drops.
        if(foodLevel <= 3) {
            // The food level divides the ticks, so lower food pulses faster: 3 is slowest and 1 is
            // fastest. The 0.8 floor keeps a food level of 0 from dividing by zero.
            fade = Math.min((Mth.cos(mc.gui.getGuiTicks() / Math.max(foodLevel, 0.8f)) + 1.4f) / 2.0f, 1.0f);
        }

        // Under the Hunger effect, the icon and color switch to the alternate pair.
        if(mc.player.hasEffect(MobEffects.HUNGER)) {
            new WidgetAttribute("food_level",
                    1, String.valueOf(foodLevel),
                    GuiHelpers.hexToARGB("#d2e3b5"),
                    fade
            );
        } else {
            new WidgetAttribute("food_level",
                    0, String.valueOf(foodLevel),
                    GuiHelpers.hexToARGB("#e5c4ac"),
                    fade
            );
        }
    }

    public static void addSaturationLevel(Minecraft mc) {
        if (!Config.CONFIG.SATURATION_ENABLE.getAsBoolean()) return;
        // Add the saturation attribute.
        String saturationLevel = String.valueOf((int) mc.player.getFoodData().getSaturationLevel());

        if(mc.player.hasEffect(MobEffects.HUNGER)) {
            new WidgetAttribute("saturation_level",
                    3, saturationLevel,
                    GuiHelpers.hexToARGB("#e5e699")
            );
        } else {
            new WidgetAttribute("saturation_level",
                    2, saturationLevel,
                    GuiHelpers.hexToARGB("#f0d556")
            );
        }
    }

    public static void addArmorLevel(Minecraft mc) {
        if (!Config.CONFIG.ARMOR_ENABLE.getAsBoolean()) return;
        // Add the armor level attribute.
        String armorLevel = String.valueOf(mc.player.getArmorValue());
        // Passing false hides the armor entry while armor is 0.
        new WidgetAttribute("armor_level",
                4, armorLevel,
                GuiHelpers.hexToARGB("#d1d3e3"),
                1.0f,
                false
        );
    }

    public static void addToughnessLevel(Minecraft mc) {
        if (!Config.CONFIG.TOUGHNESS_ENABLE.getAsBoolean()) return;
        // Add the toughness level attribute.
        String toughnessLevel = String.valueOf(Mth.floor(mc.player.getAttributeValue(Attributes.ARMOR_TOUGHNESS)));
        new WidgetAttribute("toughness_level",
                5, toughnessLevel,
                GuiHelpers.hexToARGB("#9ff8e5"),
                false
        );
    }
}
