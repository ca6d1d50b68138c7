/*
 * A clock line that draws itself at a given screen position.
 */
package com.tellavik.ignitehud.api.clock;

import net.minecraft.client.gui.GuiGraphics;

public interface IClockLine {
    void render(GuiGraphics guiGraphics, int posX, int posY);
}
