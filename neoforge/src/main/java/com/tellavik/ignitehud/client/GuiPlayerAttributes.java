/*
 * Holds the insertion-ordered registry of widget attributes that WidgetApi exposes. init registers
 * four built-in attributes: food, saturation, armor and armor toughness. Each one reads the local
 * player through suppliers at query time, so their values depend on a player being present when
 * they are queried. Configuration flags decide visibility on every read, and getAttributes returns
 * a snapshot in registry order.
 */
package com.tellavik.ignitehud.client;

import com.tellavik.ignitehud.api.widget.WidgetAttribute;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.util.ColorUtil;
import com.tellavik.ignitehud.util.RenderUtil;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class GuiPlayerAttributes {
    private static final ResourceLocation FOOD_ICON = RenderUtil.getIconTexture("food");
    private static final ResourceLocation FOOD_HUNGER_ICON = RenderUtil.getIconTexture("food_hunger");
    private static final ResourceLocation SATURATION_ICON = RenderUtil.getIconTexture("saturation");
    private static final ResourceLocation SATURATION_HUNGER_ICON = RenderUtil.getIconTexture("saturation_hunger");
    private static final ResourceLocation ARMOR_ICON = RenderUtil.getIconTexture("armor");
    private static final ResourceLocation ARMOR_TOUGHNESS_ICON = RenderUtil.getIconTexture("armor_toughness");

    public static void init() {
        Minecraft mc = Minecraft.getInstance();

        register(new WidgetAttribute.Builder("food")
                .withIcon(() -> mc.player.hasEffect(MobEffects.HUNGER) ? FOOD_HUNGER_ICON : FOOD_ICON)
                .withValue(() -> String.valueOf(mc.player.getFoodData().getFoodLevel()))
                .withColor(() -> mc.player.hasEffect(MobEffects.HUNGER) ? ColorUtil.hexToDecimal("#d2e3b5") : ColorUtil.hexToDecimal("#e5c4ac"))
                .withFade(() -> {
                    float foodLevel = mc.player.getFoodData().getFoodLevel();
                    float fade = 1.0F;

                    // At a food level of 3 or less the fade pulses. The period is the food level,
                    // with a floor of 0.8, so lower food pulses faster. The fade ranges from 0.2
                    // to 1.2.
                    if (foodLevel <= 3.0F) {
                        fade = (Mth.cos(mc.gui.getGuiTicks() / Math.max(foodLevel, 0.8f)) + 1.4F) / 2.0F;
                    }

                    return fade;
                })
                .withVisibility(() -> Config.CONFIG.playerAttributeFoodEnable.getAsBoolean())
                .build());

        // Saturation is a float truncated for display, so 4.8 shows as 4.
        register(new WidgetAttribute.Builder("saturation")
                .withIcon(() -> mc.player.hasEffect(MobEffects.HUNGER) ? SATURATION_HUNGER_ICON : SATURATION_ICON)
                .withValue(() -> String.valueOf((int)mc.player.getFoodData().getSaturationLevel()))
                .withColor(() -> mc.player.hasEffect(MobEffects.HUNGER) ? ColorUtil.hexToDecimal("#e5e699") : ColorUtil.hexToDecimal("#f0d556"))
                .withVisibility(() -> Config.CONFIG.playerAttributeSaturationEnable.getAsBoolean())
                .build());

        register(new WidgetAttribute.Builder("armor")
                .withIcon(ARMOR_ICON)
                .withValue(() -> String.valueOf(mc.player.getArmorValue()))
                .withColor(ColorUtil.hexToDecimal("#d1d3e3"))
                .withVisibility(() -> {
                    int armorLevel = mc.player.getArmorValue();
                    // Hidden when armor is 0, even if the entry is enabled in config.
                    return Config.CONFIG.playerAttributeArmorEnable.getAsBoolean() && armorLevel > 0;
                })
                .build());

        register(new WidgetAttribute.Builder("armor_toughness")
                .withIcon(ARMOR_TOUGHNESS_ICON)
                .withValue(() -> String.valueOf((int)mc.player.getAttributeValue(Attributes.ARMOR_TOUGHNESS)))
                .withColor(ColorUtil.hexToDecimal("#9ff8e5"))
                .withVisibility(() -> {
                    // Toughness is truncated, so any value below 1 hides the entry.
                    int toughnessLevel = (int)mc.player.getAttributeValue(Attributes.ARMOR_TOUGHNESS);
                    return Config.CONFIG.playerAttributeToughnessEnable.getAsBoolean() && toughnessLevel > 0;
                })
                .build());
    }

    /**
     * Insertion order is display order. Ids are unique, and a repeated id replaces the old value
     * in place.
     */
    private static final Map<String, WidgetAttribute> ATTRIBUTES = new LinkedHashMap<>();

    public static void register(WidgetAttribute attribute) {
        ATTRIBUTES.put(attribute.getId(), attribute);
    }

    /**
     * Rebuilds the map in order to insert at a list index, so with entries [a, b, c], position 1
     * gives [a, d, b, c]. position must be between 0 and size, or add throws
     * IndexOutOfBoundsException. If the id is already registered, the key keeps whichever of its
     * two positions comes first, with the value from the later one.
     */
    public static void register(int position, WidgetAttribute attribute) {
        List<Map.Entry<String, WidgetAttribute>> entries = new ArrayList<>(ATTRIBUTES.entrySet());
        entries.add(position, new AbstractMap.SimpleEntry<>(attribute.getId(), attribute));
        ATTRIBUTES.clear();
        for (Map.Entry<String, WidgetAttribute> entry : entries) {
            ATTRIBUTES.put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Returns a copy, so callers can change the list without touching the registry.
     */
    public static List<WidgetAttribute> getAttributes() {
        return new ArrayList<>(ATTRIBUTES.values());
    }

    public static WidgetAttribute getAttribute(String id) {
        return ATTRIBUTES.get(id);
    }
}
