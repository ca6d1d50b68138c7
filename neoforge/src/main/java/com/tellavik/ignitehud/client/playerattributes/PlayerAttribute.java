/*
 * Holds one HUD attribute (an icon, text and color) and draws it as a 10x10 icon followed by the
 * text.
 */
package com.tellavik.ignitehud.client.playerattributes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ARGB;

public class PlayerAttribute {

    private final ResourceLocation icon;
    private final String value;
    private final int color;
    /**
     * Alpha for the icon only; the text is drawn with its color unchanged.
     */
    private final float fade;

    public PlayerAttribute(ResourceLocation icon, String value, int color) {
        this.icon = icon;
        this.value = value;
        this.color = color;
        this.fade = 1f;
    }

    public PlayerAttribute(ResourceLocation icon, String value, int color, float fade) {
        this.icon = icon;
        this.value = value;
        this.color = color;
        this.fade = fade;
    }

    /**
     * Returns the drawn width: icon 10 plus a 2 px gap plus the text width, so text 11 px wide
     * gives 23.
     */
    public int render(GuiGraphics guiGraphics, int posX, int posY) {
        Minecraft mc = Minecraft.getInstance();
        int elementWidth = 0;

        guiGraphics.blit(
                RenderPipelines.GUI_TEXTURED,
                this.icon,
                posX, posY,
                0, 0,
                10, 10,
                10, 10,
                ARGB.white(fade)
        );
        elementWidth += 10;

        elementWidth += 2;
        // The text sits 1 px lower than the icon.
        guiGraphics.drawString(mc.font, this.value, posX + elementWidth, posY + 1, this.color);
        elementWidth += mc.font.width(this.value);

        return elementWidth;
    }

}
