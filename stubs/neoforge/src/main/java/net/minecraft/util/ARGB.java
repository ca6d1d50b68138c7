// Stand-in for the game's ARGB colour helpers.
package net.minecraft.util;

public class ARGB {
    public static int color(int alpha, int rgb) {
        return alpha << 24 | rgb & 0xFFFFFF;
    }

    public static int color(int alpha, int red, int green, int blue) {
        return (alpha & 0xFF) << 24 | (red & 0xFF) << 16 | (green & 0xFF) << 8 | blue & 0xFF;
    }

    public static int as8BitChannel(float value) {
        return Mth.floor(value * 255.0F);
    }

    public static int white(float alpha) {
        return color(Mth.floor(alpha * 255.0F) & 0xFF, 0xFFFFFF);
    }
}
