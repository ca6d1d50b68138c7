/*
 * Registers two clock lines with ClockApi, a day counter and a time of day. Each provider checks
 * its config flag and that a level is loaded when it is built, and returns null otherwise. The
 * returned renderer reads the level's day time on each draw and draws right-aligned text that ends
 * at posX.
 */
package com.tellavik.ignitehud.client;

import com.tellavik.ignitehud.api.clock.ClockApi;
import com.tellavik.ignitehud.api.clock.IClockLine;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.util.ColorUtil;
import com.tellavik.ignitehud.util.RenderUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class GuiClock {
    public static void init() {
        ClockApi.addClockLine("day", GuiClock::addDay);
        ClockApi.addClockLine("time", GuiClock::addTime);
    }

    private static final ResourceLocation SUN_ICON = RenderUtil.getIconTexture("sun");
    private static final ResourceLocation MOON_ICONS = RenderUtil.getIconTexture("moon");

    public static IClockLine addDay() {
        Minecraft mc = Minecraft.getInstance();

        if (!Config.CONFIG.dayEnable.getAsBoolean() || mc.level == null)
            return null;

        return (guiGraphics, posX, posY) -> {
            // A day is 24000 ticks and counting starts at 1, so a day time of 30000 gives "Day 2".
            long day = (mc.level.getDayTime() / 24000L) + 1;
            String dayString = "Day " + day;
            guiGraphics.drawString(mc.font, dayString, posX - mc.font.width(dayString), posY, ColorUtil.hexToDecimal("#FFFFFF"));
        };
    }

    public static IClockLine addTime() {
        Minecraft mc = Minecraft.getInstance();

        if (!Config.CONFIG.timeEnable.getAsBoolean() || mc.level == null)
            return null;

        return (guiGraphics, posX, posY) -> {
            long time = mc.level.getDayTime() % 24000;
            // Adding 6000 makes tick 0 display as 06:00, and each 1000 ticks is one hour. For
            // example, time 18000 becomes 0, which shows 00:00, and time 6500 becomes 12500, which
            // shows 12:30.
            long adjustedTime = (time + 6000) % 24000;
            int hour = (int) (adjustedTime / 1000);
            int minute = (int) ((adjustedTime % 1000) * 60 / 1000);
            String timeString = String.format("%02d:%02d", hour, minute);
            int textWidth = mc.font.width(timeString);
            // Within this tick range the moon icon is drawn instead of the sun.
            boolean sleepTime = time >= 12541 && time < 23458;
            guiGraphics.drawString(mc.font, timeString, posX - textWidth, posY, ColorUtil.hexToDecimal("#FFFFFF"));
            if (!sleepTime) {
                RenderUtil.renderIcon(guiGraphics, SUN_ICON, posX - textWidth - 2 - 10, posY - 1);
            } else {
                // The moon texture is a strip of eight 10x10 frames, 80 pixels wide. The moon
                // phase picks the frame's x offset, so phase 3 starts at x 30.
                guiGraphics.blit(MOON_ICONS, posX - textWidth - 2 - 10, posY - 1, mc.level.getMoonPhase() * 10, 0, 10, 10, 80, 10);
            }
        };
    }
}
