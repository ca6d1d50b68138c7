/*
 * One renderable clock row, drawn at a given position.
 */
package com.tellavik.ignitehud.client.clock;

import net.minecraft.client.gui.GuiGraphics;

public interface IClockLine {

    void render(GuiGraphics guiGraphics, int posX, int posY);

}
