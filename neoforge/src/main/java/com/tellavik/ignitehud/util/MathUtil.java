/*
 * Rounds a float and clamps it to 0..255; for example, 300.4 gives 255.
 */
package com.tellavik.ignitehud.util;

public class MathUtil {
    public static int clampToByte(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
