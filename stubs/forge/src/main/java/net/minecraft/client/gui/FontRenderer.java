// Stand-in for the game's font: a fixed width per character; strings go to the draw log.
package net.minecraft.client.gui;

import standin.forge.DrawLog;

public class FontRenderer {

    public static final int CHAR_WIDTH = 6;

    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        DrawLog.add("text \"" + text + "\" " + DrawLog.num(x) + "," + DrawLog.num(y) + " " + DrawLog.color(color) + (dropShadow ? " shadow" : ""));
        return (int) x + func_78256_a(text);
    }

    public int func_78256_a(String text) {
        return text == null ? 0 : text.length() * CHAR_WIDTH;
    }
}
