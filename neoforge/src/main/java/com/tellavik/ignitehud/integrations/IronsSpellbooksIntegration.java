/*
 * Registers a mana bar for Irons Spellbooks and asks the overlay API to override that mod's own
 * mana overlay; addManaBar refreshes one shared static bar on each call and returns it.
 */
package com.tellavik.ignitehud.integrations;

import com.tellavik.ignitehud.api.overlay.OverlayApi;
import com.tellavik.ignitehud.api.widget.WidgetApi;
import com.tellavik.ignitehud.api.widget.WidgetBar;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.util.RenderUtil;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.player.ClientMagicData;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class IronsSpellbooksIntegration {

    public static void init() {
        OverlayApi.addOverlaysToOverride(new String[]{"irons_spellbooks:mana_overlay"});
        WidgetApi.addBar("mana", IronsSpellbooksIntegration::addManaBar);
    }

    private static final ResourceLocation MANA_BAR_TEXTURE = RenderUtil.getBarTexture("mana");

    public static final WidgetBar MANA_BAR = new WidgetBar(MANA_BAR_TEXTURE);

    private static WidgetBar addManaBar(){

        Minecraft mc = Minecraft.getInstance();
        // Returns null rather than the bar while the mana config switch is off or there is no
        // player.
        if (!Config.CONFIG.clockManaBarEnable.getAsBoolean() || mc.player == null){
            return null;
        }

        MANA_BAR.setValue(ClientMagicData.getPlayerMana());

        // The maximum comes from the player's max-mana attribute, a double narrowed to float,
        // while the current value comes from client-side magic data.
        MANA_BAR.setMaxValue((float) mc.player.getAttributeValue(AttributeRegistry.MAX_MANA));

        return MANA_BAR;
    }
}
