/*
 * Keeps the clock widget's rows in an insertion-ordered map keyed by id and draws them inside a
 * stretchable box. Creating a ClockLine is what adds it, so addDay, addTime and addApiLines fill
 * the map, and each renderer reads game state only when the row is drawn. renderClockWidget draws
 * whatever rows are present at that moment, so they must be added before it runs. clearClockLines
 * empties the map between rounds.
 */
package com.tellavik.ignitehud.client;

import com.tellavik.ignitehud.api.OverlayApi;
import com.tellavik.ignitehud.api.clock.ClockApi;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.helpers.GuiHelpers;
import com.tellavik.ignitehud.helpers.Texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;

/**
 * Widget rendering dynamic lines based on game time.
 */
public class GuiClockWidget {
    // Lines currently shown in the clock widget.
    private static final Map<String, ClockLine> WIDGET_LINES = new LinkedHashMap<>();

    public static class ClockLine {
        private final ClockLineRenderer renderer;

        /**
         * Reusing an id replaces the earlier line's renderer, but the row keeps its first position
         * in the order.
         */
        ClockLine(String id, ClockLineRenderer renderer) {
            this.renderer = renderer;
            WIDGET_LINES.put(id, this);
        }

        public void render(GuiGraphics guiGraphics, int posX, int posY) {
            renderer.render(guiGraphics, posX, posY);
        }
    }


    @FunctionalInterface
    public interface ClockLineRenderer {
        void render(GuiGraphics guiGraphics, int posX, int posY);
    }

    // Base texture spritesheet.
    private static final Texture GUI_CLOCK = new Texture("clock", 128);


    public static void renderClockWidget(GuiGraphics guiGraphics, int posX, int posY) {
        int rowHeight = 8;
        int rowSpacing = 4;

        // Skip if there are no lines to render.
        if (WIDGET_LINES.isEmpty()) return;

        // Height of the row block. For example, three rows give 8*3 + 4*2 = 32 pixels, and the
        // top, stretched middle and bottom box pieces are placed from this value.
        int elementHeight = rowHeight * WIDGET_LINES.size() + rowSpacing * (WIDGET_LINES.size() - 1);

        // Top of box.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_CLOCK.get(),
            posX - 6, posY - 4,
            0f, 0f,
            6, 3,
            GUI_CLOCK.width,
            GUI_CLOCK.height
        );

        // Middle of box, for any number of elements.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_CLOCK.get(),
                posX - 6, posY - 1,
                12f, 0f,
                6, elementHeight + 1,
                6, 3,
                GUI_CLOCK.width,
                GUI_CLOCK.height
        );

        // Bottom of box.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_CLOCK.get(),
                posX - 6, posY + elementHeight,
                6f, 0f,
                6, 3,
                GUI_CLOCK.width,
                GUI_CLOCK.height
        );

        int index = 0;
        for(ClockLine clockLine : WIDGET_LINES.values()) {
            // Rows step down 12 pixels each, so index 2 sits at posY + 24. Renderers subtract
            // their own text width from posX - 10, which right-aligns each row against that edge.
            int y = posY + (rowHeight + rowSpacing) * index;
            clockLine.render(guiGraphics, posX - 10, y);
            index++;
        }
    }


    public static void addDay() {
        Minecraft mc = Minecraft.getInstance();
        // With no level loaded nothing is added. The lambda below reads mc.level again only when
        // the row is drawn.
        if(mc.level == null) return;
        if(!Config.CONFIG.DAY_ENABLE.getAsBoolean()) return;

        new ClockLine("day", (guiGraphics, posX, posY) -> {
            // A day is 24000 ticks, counted from 1. For example, a dayTime of 30000 gives
            // 30000/24000 + 1 = "Day 2".
            long day = mc.level.getDayTime() / 24000 + 1;
            String dayString = "Day " + day;

            guiGraphics.drawString(mc.font, dayString,
                    posX - mc.font.width(dayString), posY,
                    GuiHelpers.hexToARGB("#FFFFFF")
            );
        });
    }

    public static void addTime() {
        Minecraft mc = Minecraft.getInstance();
        if(mc.level == null) return;
        if(!Config.CONFIG.TIME_ENABLE.getAsBoolean()) return;

        new ClockLine("time", (guiGraphics, posX, posY) -> {
            long time = mc.level.getDayTime() % 24000;

            // The 6000 offset makes tick 0 read as 06:00. For example, time 1500 becomes 7500,
            // giving hour 7 and minute 500*60/1000 = 30, so "07:30". Time 18000 wraps to 0, giving
            // "00:00".
            long adjustedTime = (time + 6000) % 24000;
            int hour = (int) (adjustedTime / 1000);
            int minute = (int) ((adjustedTime % 1000) * 60 / 1000);
            String timeString = String.format("%02d:%02d", hour, minute);
            int textWidth = mc.font.width(timeString);

            // Inside this tick range the moon icon is shown instead of the sun.
            boolean sleepTime = time >= 12541 && time < 23458;

            guiGraphics.drawString(mc.font, timeString,
                    posX - textWidth, posY,
                    GuiHelpers.hexToARGB("#FFFFFF")
            );

            if(!sleepTime) {
                // Both icons are 10 pixels wide and sit 2 pixels left of the text.
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_CLOCK.get(),
                        posX - textWidth - 2 - 10, posY - 1,
                        0f, 3f,
                        10, 10,
                        GUI_CLOCK.width,
                        GUI_CLOCK.height
                );
            } else {
                // The moon phase selects the column in the row at v=13. For example, phase 3 uses
                // u = 30.
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_CLOCK.get(),
                        posX - textWidth - 2 - 10, posY - 1,
                        mc.level.getMoonPhase() * 10, 13f,
                        10, 10,
                        GUI_CLOCK.width,
                        GUI_CLOCK.height
                );
            }
        });
    }

    /**
     * Lines other mods add through ClockApi, then OverlayApi, built anew each frame. A provider
     * that builds null has no line.
     */
    public static void addApiLines() {
        int index = 0;
        for (com.tellavik.ignitehud.api.clock.IClockLineProvider provider : ClockApi.getClockLines()) {
            com.tellavik.ignitehud.api.clock.IClockLine line = provider.build();
            // The index runs on across both loops and only counts lines that were built, so the
            // ids api_0, api_1 and so on never collide between the two APIs.
            if (line != null) new ClockLine("api_" + index++, line::render);
        }
        for (com.tellavik.ignitehud.client.clock.IClockLineProvider provider : OverlayApi.getClockLines()) {
            com.tellavik.ignitehud.client.clock.IClockLine line = provider.build();
            if (line != null) new ClockLine("api_" + index++, line::render);
        }
    }

    /**
     * Empties the box; the layer adds its lines again each frame, so one switched off in the config
     * or built as null leaves no line behind.
     */
    public static void clearClockLines() {
        WIDGET_LINES.clear();
    }
}
