// Stand-in for the game's Font: every character is 6 pixels wide.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public int width(String text) {
        return text == null ? 0 : 6 * text.length();
    }

    public int width(Component text) {
        return width(text.getString());
    }
}
