/*
 * Supplies the player health bar to the widget system: init attaches the absorption extension to
 * one shared bar and registers addHealth under the key "health". Each addHealth call rewrites the
 * state of that same static bar and extension from the current player, so the object it returns
 * always carries the values of the latest call rather than a separate snapshot.
 */
package com.tellavik.ignitehud.client;

import com.tellavik.ignitehud.api.widget.WidgetApi;
import com.tellavik.ignitehud.api.widget.WidgetBar;
import com.tellavik.ignitehud.api.widget.WidgetBarExtension;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.util.GameUtil;
import com.tellavik.ignitehud.util.RenderUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;

public class GuiPlayerBars {


    private static final ResourceLocation HEALTH_TEXTURE = RenderUtil.getBarTexture("health");
    private static final ResourceLocation ABSORPTION_TEXTURE = RenderUtil.getBarTexture("health_absorption");
    private static final ResourceLocation WITHER_TEXTURE = RenderUtil.getBarTexture("health_wither");
    private static final ResourceLocation FROZEN_TEXTURE = RenderUtil.getBarTexture("health_frozen");
    private static final ResourceLocation POISON_TEXTURE = RenderUtil.getBarTexture("health_poison");

    public static final WidgetBar HEALTH_BAR = new WidgetBar(HEALTH_TEXTURE);
    public static final WidgetBarExtension ABSORPTION_EXTENSION = new WidgetBarExtension("absorption", ABSORPTION_TEXTURE);

    public static void init() {
        HEALTH_BAR.addExtension(ABSORPTION_EXTENSION);
        WidgetApi.addBar("health",  GuiPlayerBars::addHealth);
    }

    private static WidgetBar addHealth(){

        Minecraft mc = Minecraft.getInstance();
        // Returns null instead of the bar while the config switch is off or no player exists yet,
        // before any bar state is touched.
        if (!Config.CONFIG.playerBarHealthEnable.getAsBoolean() || mc.player == null){
            return null;
        }

        float health = mc.player.getHealth();
        HEALTH_BAR.setValue(health);

        float maxHealth = mc.player.getMaxHealth();
        HEALTH_BAR.setMaxValue(maxHealth);

        // Texture priority is wither, then fully frozen, then poison, then plain health, so a
        // player with both wither and poison gets the wither texture.
        if (mc.player.hasEffect(MobEffects.WITHER)){
            HEALTH_BAR.setTexture(WITHER_TEXTURE);
        } else if (mc.player.isFullyFrozen()){
            HEALTH_BAR.setTexture(FROZEN_TEXTURE);
        } else if (mc.player.hasEffect(MobEffects.POISON)){
            HEALTH_BAR.setTexture(POISON_TEXTURE);
        } else {
            HEALTH_BAR.setTexture(HEALTH_TEXTURE);
        }

        // pulse the bar when health is low
        float fade = 1.0f;
        // For example 4 of 20 health gives 0.2 and pulses. Because cos swings between -1 and 1,
        // fade ranges from 0.2 to 1.2, repeating about every 19 gui ticks.
        if (health / maxHealth <= 0.2f){
            fade = ((Mth.cos(mc.gui.getGuiTicks() / 3.0f) + 1.4f) / 2.0f);
        }
        HEALTH_BAR.setFade(fade);

        HEALTH_BAR.setHasBlink(GameUtil.isHealing(health));
        HEALTH_BAR.setHasGlint(mc.player.hasEffect(MobEffects.REGENERATION));

        // The absorption value goes on the extension attached in init, not on the bar itself.
        ABSORPTION_EXTENSION.setValue(mc.player.getAbsorptionAmount());

        return HEALTH_BAR;
    }

}
