package com.tellavik.ignitehud.helpers;

import com.tellavik.ignitehud.util.GameUtil;
import com.tellavik.ignitehud.util.RenderUtil;
import com.tellavik.ignitehud.util.TextUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

/**
 * One place for the helpers the HUD layers call; most hand over to util/.
 */
public class GuiHelpers {
    public static void push(String id) {
        RenderUtil.push(id);
    }

    public static void pop() {
        RenderUtil.pop();
    }

    public static void renderAnimation(GuiGraphics guiGraphics, ResourceLocation texture, int posX, int posY, int uvX, int uvY, int uvW, int uvH, int textureW, int textureH, double speed, int frames) {
        RenderUtil.renderAnimation(guiGraphics, texture, posX, posY, uvX, uvY, uvW, uvH, textureW, textureH, speed, frames);
    }

    public static float blinkEffect(float time, float progress, float min, float max, float fadeMin, float fadeMax) {
        return RenderUtil.blinkEffect(time, progress, min, max, fadeMin, fadeMax);
    }

    public static void drawOutlinedString(GuiGraphics guiGraphics, int posX, int posY, String text, int color, int outline) {
        TextUtil.drawOutlinedString(guiGraphics, posX, posY, text, color, outline);
    }

    public static void drawCustomNumber(GuiGraphics guiGraphics, int posX, int posY, int number) {
        TextUtil.drawCustomNumber(guiGraphics, posX, posY, number);
    }

    public static void drawCustomNumber(GuiGraphics guiGraphics, int posX, int posY, int number, int color) {
        TextUtil.drawCustomNumber(guiGraphics, posX, posY, number, color);
    }

    public static boolean shouldDrawSurvivalHUD() {
        return GameUtil.shouldDrawSurvivalHUD();
    }

    public static boolean isHealing(float health) {
        return GameUtil.isHealing(health);
    }

    /**
     * "#RRGGBB" to an opaque ARGB int, e.g. "#C8FF8F" gives 0xFFC8FF8F.
     */
    public static int hexToARGB(String hex) {
        return decimalToARGB(Integer.parseInt(hex.substring(1), 16));
    }

    /**
     * An RGB int, such as an effect colour, made opaque.
     */
    public static int decimalToARGB(int rgb) {
        return 0xFF000000 | rgb;
    }

    /**
     * Hue in sixths of the circle (0 red, 1 yellow, 2 green, ... 6 red again), saturation and value
     * 0..1, to {red, green, blue} 0..255. Durability passes twice its remaining fraction, so a
     * whole item is green, half is yellow, a broken one red.
     */
    public static int[] HSVtoRGB(float hue, float saturation, float value) {
        float h = ((hue % 6) + 6) % 6;
        float c = value * saturation;
        float x = c * (1 - Math.abs(h % 2 - 1));
        float m = value - c;
        float[] rgb = switch ((int) h) {
            case 0 -> new float[] {c, x, 0};
            case 1 -> new float[] {x, c, 0};
            case 2 -> new float[] {0, c, x};
            case 3 -> new float[] {0, x, c};
            case 4 -> new float[] {x, 0, c};
            default -> new float[] {c, 0, x};
        };
        return new int[] {Math.round((rgb[0] + m) * 255), Math.round((rgb[1] + m) * 255), Math.round((rgb[2] + m) * 255)};
    }

    public static boolean isHardcore() {
        Minecraft mc = Minecraft.getInstance();
        return mc.level != null && mc.level.getLevelData().isHardcore();
    }

    /**
     * Whether the game mode has experience (survival and adventure).
     */
    public static boolean hasExperience() {
        Minecraft mc = Minecraft.getInstance();
        return mc.gameMode != null && mc.gameMode.hasExperience();
    }

    /**
     * The local player's skin texture, or null before a world is joined.
     */
    public static ResourceLocation getPlayerSkin() {
        Minecraft mc = Minecraft.getInstance();
        return mc.player != null ? mc.player.getSkin().texture() : null;
    }
}
