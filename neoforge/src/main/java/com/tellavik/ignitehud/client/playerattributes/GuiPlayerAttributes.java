/*
 * Registers four attribute providers with OverlayApi, in this order: food, saturation, armor and
 * toughness. When built, each reads the local player and returns a PlayerAttribute with an icon,
 * text and color. Each returns null instead when its config flag is off or there is no player, and
 * armor and toughness also return null at zero. The hunger effect swaps food and saturation to
 * alternate icons and colors.
 */
package com.tellavik.ignitehud.client.playerattributes;

import com.tellavik.ignitehud.api.OverlayApi;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.util.ColorUtil;
import com.tellavik.ignitehud.util.TextUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GuiPlayerAttributes {

    public static void init() {
        OverlayApi.addPlayerAttribute("food", GuiPlayerAttributes::addFood);
        OverlayApi.addPlayerAttribute("saturation", GuiPlayerAttributes::addSaturation);
        OverlayApi.addPlayerAttribute("armor", GuiPlayerAttributes::addArmor);
        OverlayApi.addPlayerAttribute("toughness", GuiPlayerAttributes::addToughness);
    }

    private static PlayerAttribute addFood() {
        Minecraft mc = Minecraft.getInstance();

        if (Config.CONFIG.FOOD_ENABLE.getAsBoolean() && mc.player != null) {
            int foodLevel = mc.player.getFoodData().getFoodLevel();

            float fade = 1f;
            if (foodLevel <= 3) {
                // At food 3 or below, the icon pulses, and faster as food drops. Taking the max
                // with 0.8 keeps food 0 from dividing by zero. Fade is (cos + 1.4) / 2 capped at
                // 1, so it runs from 0.2 up to 1.
                fade = Math.min((Mth.cos(mc.gui.getGuiTicks() / Math.max(foodLevel, 0.8f)) + 1.4f) / 2f, 1f);
            }

            ResourceLocation icon = TextUtil.getIconTexture("food");
            String color = "#e5c4ac";

            if (mc.player.hasEffect(MobEffects.HUNGER)) {
                icon = TextUtil.getIconTexture("food_hunger");
                color = "#d2e3b5";
            }

            // Only food passes a fade; the other attributes use the three-argument constructor,
            // which means full opacity.
            return new PlayerAttribute(icon, String.valueOf(foodLevel), ColorUtil.hexToDecimal(color), fade);
        }

        return null;
    }

    private static PlayerAttribute addSaturation() {
        Minecraft mc = Minecraft.getInstance();

        if (Config.CONFIG.SATURATION_ENABLE.getAsBoolean() && mc.player != null) {
            // The value is truncated, so 4.8 saturation shows 4.
            int saturationLevel = (int) mc.player.getFoodData().getSaturationLevel();

            ResourceLocation icon = TextUtil.getIconTexture("saturation");
            String color = "#f0d556";

            if (mc.player.hasEffect(MobEffects.HUNGER)) {
                icon = TextUtil.getIconTexture("saturation_hunger");
                color = "#e5e699";
            }

            return new PlayerAttribute(icon, String.valueOf(saturationLevel), ColorUtil.hexToDecimal(color));
        }

        return null;
    }

    private static PlayerAttribute addArmor() {
        Minecraft mc = Minecraft.getInstance();

        // Hidden when the player has no armor points.
        if (Config.CONFIG.ARMOR_ENABLE.getAsBoolean() && mc.player != null && mc.player.getArmorValue() > 0) {
            int armorLevel = mc.player.getArmorValue();

            ResourceLocation icon = TextUtil.getIconTexture("armor");
            String color = "#d1d3e3";

            return new PlayerAttribute(icon, String.valueOf(armorLevel), ColorUtil.hexToDecimal(color));
        }

        return null;
    }

    private static PlayerAttribute addToughness() {
        Minecraft mc = Minecraft.getInstance();

        // Floored before the zero check, so toughness 0.5 is hidden and 2.9 shows 2.
        if (Config.CONFIG.TOUGHNESS_ENABLE.getAsBoolean() && mc.player != null && Mth.floor(mc.player.getAttributeValue(Attributes.ARMOR_TOUGHNESS)) > 0) {
            int toughnessLevel = Mth.floor(mc.player.getAttributeValue(Attributes.ARMOR_TOUGHNESS));

            ResourceLocation icon = TextUtil.getIconTexture("armor_toughness");
            String color = "#9ff8e5";

            return new PlayerAttribute(icon, String.valueOf(toughnessLevel), ColorUtil.hexToDecimal(color));
        }

        return null;
    }

}
