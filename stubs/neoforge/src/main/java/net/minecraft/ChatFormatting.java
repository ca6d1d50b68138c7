// Stand-in for the game's ChatFormatting (text colours and styles).
package net.minecraft;

public enum ChatFormatting {
    WHITE(0xFFFFFF), YELLOW(0xFFFF55), AQUA(0x55FFFF), LIGHT_PURPLE(0xFF55FF), ITALIC(null);

    public final Integer color;

    ChatFormatting(Integer color) {
        this.color = color;
    }
}
