/*
 * Adapts Legendary Survival Overhaul to the HUD: init lists that mod's cold-hunger and thirst
 * overlays for override, hooks extra icon and color providers onto the existing "food" attribute,
 * then registers a new thirst attribute. Every provider is a lambda that reads mc.player when
 * invoked, so its result follows the player's current effects and attachments, and each checks for
 * a missing player first. The thirst attribute is visible only while the mod's baked thirst and
 * hydration-bar settings are on, a player exists, and ThirstUtil reports thirst active.
 */
package com.tellavik.ignitehud.integrations;

import com.tellavik.ignitehud.api.overlay.OverlayApi;
import com.tellavik.ignitehud.api.widget.WidgetApi;
import com.tellavik.ignitehud.api.widget.WidgetAttribute;
import com.tellavik.ignitehud.util.ColorUtil;
import com.tellavik.ignitehud.util.RenderUtil;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffects;

import sfiomn.legendarysurvivaloverhaul.api.temperature.TemperatureEnum;
import sfiomn.legendarysurvivaloverhaul.api.thirst.ThirstUtil;
import sfiomn.legendarysurvivaloverhaul.common.attachments.temperature.TemperatureAttachment;
import sfiomn.legendarysurvivaloverhaul.common.attachments.thirst.ThirstAttachment;
import sfiomn.legendarysurvivaloverhaul.config.Config;
import sfiomn.legendarysurvivaloverhaul.registry.MobEffectRegistry;
import sfiomn.legendarysurvivaloverhaul.util.AttachmentUtil;

public class LegendarySurvivalOverhaulIntegration {

    public static void init() {
        OverlayApi.addOverlaysToOverride(new String[]{"legendarysurvivaloverhaul:cold_hunger", "legendarysurvivaloverhaul:thirst"});
        // Must run after the "food" attribute has been registered, since modifyHungerAttribute
        // looks it up by key and does nothing if it is absent.
        modifyHungerAttribute();
        WidgetApi.addAttribute(addThirstAttribute());
    }

    private static final ResourceLocation FOOD_FROZEN_ICON = RenderUtil.getIconTexture("food_frozen");
    private static final ResourceLocation FOOD_FROZEN_HUNGER_ICON = RenderUtil.getIconTexture("food_frozen_hunger");

    private static void modifyHungerAttribute() {
        Minecraft mc = Minecraft.getInstance();
        WidgetAttribute foodAttribute = WidgetApi.getAttribute("food");

        // With no food attribute no providers are attached, but init still adds the thirst
        // attribute afterwards.
        if (foodAttribute == null){
            return;
        }

        foodAttribute.addIconProvider(() -> {
            // Cold hunger selects the frozen food icon, switching to the frozen-hunger variant
            // when vanilla Hunger is also active; without cold hunger the provider yields null.
            if (mc.player != null && mc.player.hasEffect(MobEffectRegistry.COLD_HUNGER)) {
                if (mc.player.hasEffect(MobEffects.HUNGER))
                    return FOOD_FROZEN_HUNGER_ICON;
                else return FOOD_FROZEN_ICON;
            }
            return null;
        });

        foodAttribute.addColorProvider(() -> {
            // The color override depends only on cold hunger, whatever vanilla Hunger says;
            // otherwise the provider yields null.
            if (mc.player != null && mc.player.hasEffect(MobEffectRegistry.COLD_HUNGER)){
                return ColorUtil.hexToDecimal("#a3cfff");
            }
            return null;
        });
    }

    private static final ResourceLocation THIRST_ICON = RenderUtil.getIconTexture("thirst");
    private static final ResourceLocation THIRST_THIRSTY_ICON = RenderUtil.getIconTexture("thirst_thirsty");
    private static final ResourceLocation THIRST_FIERY_ICON = RenderUtil.getIconTexture("thirst_fiery");
    private static final ResourceLocation THIRST_FIERY_THIRSTY_ICON = RenderUtil.getIconTexture("thirst_fiery_thirsty");

    private static WidgetAttribute addThirstAttribute(){

        Minecraft mc = Minecraft.getInstance();

        // Color and icon below branch on the same two facts, heat stroke temperature and the
        // thirst effect, giving four combinations; for example heat stroke without thirst gives
        // the fiery icon and its matching color.
        return new WidgetAttribute.Builder("legendarysurvivaloverhaul:thirst").withColor(() -> {
            if (mc.player == null) {
                return null;
            }
            boolean isThirsty = mc.player.hasEffect(MobEffectRegistry.THIRST);
            // Fetched on every color request, so the temperature state is never cached between
            // frames.
            TemperatureAttachment temperatureAttachment = AttachmentUtil.getTempAttachment(mc.player);
            if (temperatureAttachment.getTemperatureEnum() == TemperatureEnum.HEAT_STROKE) {
                if (isThirsty) {
                    return ColorUtil.hexToDecimal("#a3ff3f");
                } else return ColorUtil.hexToDecimal("#ffaa3f");
            } else {
                if (isThirsty){
                    return ColorUtil.hexToDecimal("#a1fe4d");
                } else return ColorUtil.hexToDecimal("#68efff");
            }

        }).withIcon((Supplier<ResourceLocation>) () -> {
                    if (mc.player == null) {
                        return null;
                    }
                    boolean isThirsty = mc.player.hasEffect(MobEffectRegistry.THIRST);
                    // Same branching as the color supplier, so the icon and color always agree on
                    // which of the four cases applies.
                    TemperatureAttachment temperatureAttachment = AttachmentUtil.getTempAttachment(mc.player);
                    if (temperatureAttachment.getTemperatureEnum() == TemperatureEnum.HEAT_STROKE) {
                        if (isThirsty) {
                            return THIRST_FIERY_THIRSTY_ICON;
                        } else return THIRST_FIERY_ICON;
                    } else {
                        if (isThirsty) {
                            return THIRST_THIRSTY_ICON;
                        } else return THIRST_ICON;
                    }
                })
                .withValue(() -> {
                    if (mc.player == null) {
                        return null;
                    } else {
                        // The hydration level is converted to its decimal string, which is what
                        // this value supplier returns.
                        ThirstAttachment thirstAttachment = AttachmentUtil.getThirstAttachment(mc.player);
                        return String.valueOf(thirstAttachment.getHydrationLevel());
                    }
                })
                .withVisibility(() -> Config.Baked.thirstEnabled && Config.Baked.showHydrationBar && mc.player != null && ThirstUtil.isThirstActive(mc.player))
                .build();
    }
}
