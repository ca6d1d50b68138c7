// Stand-in for the game's Mth maths helpers.
package net.minecraft.util;

public class Mth {
    /**
     * Exact; the game uses a lookup table.
     */
    public static float cos(float value) {
        return (float) Math.cos(value);
    }

    public static int floor(double value) {
        return (int) Math.floor(value);
    }

    public static double clamp(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }
}
