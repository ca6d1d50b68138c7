// Stand-in for the game's text Style: colour and italic only.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(Integer color, boolean italic) {
    public static final Style EMPTY = new Style(null, false);

    public Style applyFormat(ChatFormatting format) {
        return format == ChatFormatting.ITALIC ? new Style(color, true) : new Style(format.color, italic);
    }
}
