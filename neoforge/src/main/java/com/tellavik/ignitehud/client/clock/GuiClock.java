/*
 * Registers two clock-line providers, "day" and "time", with OverlayApi. When a provider is built,
 * it checks its config flag and that a level is loaded, and returns null if either fails.
 * Otherwise it returns a lambda that reads the level's day time each time it renders. Both lines
 * are right-aligned: posX is the right edge, and the text starts at posX minus its width.
 */
package com.tellavik.ignitehud.client.clock;

import com.tellavik.ignitehud.api.OverlayApi;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.util.ColorUtil;
import com.tellavik.ignitehud.util.TextUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;

public class GuiClock {

    public static void init() {
        OverlayApi.addClockLine("day", GuiClock::addDay);
        OverlayApi.addClockLine("time", GuiClock::addTime);
    }

    public static IClockLine addDay() {
        Minecraft mc = Minecraft.getInstance();

        if (Config.CONFIG.DAY_ENABLE.getAsBoolean() && mc.level != null) {
            return (guiGraphics, posX, posY) -> {
                // The day count is whole 24000-tick days plus one, so day time 30000 gives "Day
                // 2".
                long day = mc.level.getDayTime() / 24000L + 1;
                String dayString = "Day " + day;

                guiGraphics.drawString(mc.font, dayString, posX - mc.font.width(dayString), posY, ColorUtil.hexToDecimal("#FFFFFF"));
            };
        }

        return null;
    }

    public static IClockLine addTime() {
        Minecraft mc = Minecraft.getInstance();

        if (Config.CONFIG.TIME_ENABLE.getAsBoolean() && mc.level != null) {
            return (guiGraphics, posX, posY) -> {

                long time = mc.level.getDayTime() % 24000;
                // The shift of 6000 makes tick 0 read 06:00. Tick 18500 gives 24500 % 24000 = 500,
                // so hour 0 and minute 500*60/1000 = 30, which prints "00:30".
                long adjustedTime = (time + 6000) % 24000;

                int hour = (int) (adjustedTime / 1000);
                int minute = (int) (((adjustedTime % 1000) * 60) / 1000);
                String timeString = String.format("%02d:%02d", hour, minute);
                int textWidth = mc.font.width(timeString);
                // Ticks 12541 through 23457 show the moon instead of the sun.
                boolean sleepTime = time >= 12541 && time < 23458;

                guiGraphics.drawString(mc.font, timeString, posX - textWidth, posY, ColorUtil.hexToDecimal("#FFFFFF"));

                // The icon is 10 px wide and sits 2 px left of the text.
                if (!sleepTime) TextUtil.renderIcon(guiGraphics, "sun", posX - textWidth - 2 - 10, posY - 1);
                else {
                    // The moon texture is 80x10, holding eight 10 px frames, and the moon phase
                    // picks the frame with u = phase * 10.
                    guiGraphics.blit(
                            RenderPipelines.GUI_TEXTURED,
                            TextUtil.getIconTexture("moon"),
                            posX - textWidth - 2 - 10, posY - 1,
                            mc.level.getMoonPhase() * 10, 0,
                            10, 10,
                            80, 10
                    );
                }
            };
        }

        return null;
    }

}
