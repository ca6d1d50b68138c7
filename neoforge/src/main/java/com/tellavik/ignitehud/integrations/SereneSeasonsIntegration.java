/*
 * Adds a season line to the clock: init registers addSeason under "sereneseasons:season", and each
 * addSeason call returns either null, when the config switch is off or no level is loaded, or a
 * drawing lambda. The lambda queries the season state at draw time, prints the translated
 * sub-season name right-aligned to posX, and places the main season's icon to the left of that
 * text.
 */
package com.tellavik.ignitehud.integrations;

import com.tellavik.ignitehud.api.clock.ClockApi;
import com.tellavik.ignitehud.api.clock.IClockLine;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.util.ColorUtil;
import com.tellavik.ignitehud.util.RenderUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import sereneseasons.api.season.ISeasonState;
import sereneseasons.api.season.Season;
import sereneseasons.api.season.SeasonHelper;

public class SereneSeasonsIntegration {

    public static void init() {
        ClockApi.addClockLine("sereneseasons:season", SereneSeasonsIntegration::addSeason);
    }

    private static final ResourceLocation SPRING_ICON = RenderUtil.getIconTexture("season_spring");
    private static final ResourceLocation SUMMER_ICON = RenderUtil.getIconTexture("season_summer");
    private static final ResourceLocation AUTUMN_ICON = RenderUtil.getIconTexture("season_autumn");
    private static final ResourceLocation WINTER_ICON = RenderUtil.getIconTexture("season_winter");

    public static IClockLine addSeason(){

        Minecraft mc = Minecraft.getInstance();

        // The config and level checks run when the line is requested, not each time the returned
        // lambda draws.
        if (!Config.CONFIG.clockSeasonEnable.getAsBoolean() || mc.level == null){
            return null;
        }

        return (guiGraphics, posX, posY) -> {

            ISeasonState seasonState = SeasonHelper.getSeasonState(mc.level);
            Season.SubSeason subSeason = seasonState.getSubSeason();

            // text is right-aligned to posX, icon sits to its left
            String seasonName = Component.translatable("desc.sereneseasons." + subSeason.getSerializedName()).getString();
            // Width is measured first so the string can end at posX; a 40-pixel name at posX 200
            // starts at 160.
            final int seasonNameWidth = mc.font.width(seasonName);
            guiGraphics.drawString(mc.font, seasonName, posX - seasonNameWidth, posY, ColorUtil.hexToDecimal("#FFFFFF"));

            Season actualSeason = seasonState.getSeason();
            ResourceLocation icon = null;
            // The switch has no default, so icon stays null and nothing is drawn for any season
            // outside these four.
            switch (actualSeason) {
                case SPRING -> icon = SPRING_ICON;
                case SUMMER -> icon = SUMMER_ICON;
                case AUTUMN -> icon = AUTUMN_ICON;
                case WINTER -> icon = WINTER_ICON;
            }

            if (icon != null) {
                // The icon x is the text start minus 12, so in the example above it sits at 148,
                // drawn one pixel above the text line.
                RenderUtil.renderIcon(guiGraphics, icon, posX - seasonNameWidth - 2 - 10, posY - 1);
            }

        };
    }
}
