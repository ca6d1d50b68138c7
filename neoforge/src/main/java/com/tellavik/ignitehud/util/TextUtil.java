/*
 * Text and icon helpers: outlined strings, numbers drawn from a bitmap digit strip, and 10x10
 * icons from textures/gui/icons.
 */
package com.tellavik.ignitehud.util;

import com.tellavik.ignitehud.client.texture.GuiTexture;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;

public class TextUtil {
    public static void drawOutlinedString(GuiGraphics guiGraphics, int posX, int posY, String text, int color, int outline) {
        Minecraft mc = Minecraft.getInstance();
        Font font = mc.font;
        // Four copies offset by one pixel up, right, down and left form the outline; the main
        // colour is drawn last so it sits on top.
        guiGraphics.drawString(font, text, posX, posY-1, outline, false);
        guiGraphics.drawString(font, text, posX+1, posY, outline, false);
        guiGraphics.drawString(font, text, posX, posY+1, outline, false);
        guiGraphics.drawString(font, text, posX-1, posY, outline, false);
        guiGraphics.drawString(font, text, posX, posY, color, false);
    }

    private static final GuiTexture GUI_CUSTOM_NUMBERS_5 = new GuiTexture("numbers_5", 64, 8);
    public static void drawCustomNumber(GuiGraphics guiGraphics, int posX, int posY, int number) {
        // Uses opaque white, so the digits keep the texture's own colours.
        drawCustomNumber(guiGraphics, posX, posY, number, 0xFFFFFFFF);
    }

    public static void drawCustomNumber(GuiGraphics guiGraphics, int posX, int posY, int number, int color) {
        String digits = Integer.toString(number);
        // Each digit is the 5-pixel-wide cell at u = 5 * digit, placed 4 pixels after the previous
        // one, so neighbouring glyphs overlap by one column. Example: 42 draws '4' from u 20 at
        // posX and '2' from u 10 at posX + 4.
        for (int i = 0; i < digits.length(); i++) {
            int digit = Character.getNumericValue(digits.charAt(i));
            guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_CUSTOM_NUMBERS_5.get(), posX + 4 * i, posY, 5 * digit, 0, 5, 7, GUI_CUSTOM_NUMBERS_5.width, GUI_CUSTOM_NUMBERS_5.height, color);
        }
    }

    public static ResourceLocation getIconTexture(String id) {
        return ResourceLocation.fromNamespaceAndPath("ignitehud", "textures/gui/icons/" + id + ".png");
    }

    public static void renderIcon(GuiGraphics guiGraphics, String id, int posX, int posY) {
        // Draws the whole 10x10 icon file unscaled at the given position.
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, getIconTexture(id), posX, posY, 0, 0, 10, 10, 10, 10);
    }
}
