// Stand-in for the game's GUI scale: the largest factor (up to the GUI scale setting, 0 = auto)
// that keeps the screen at least 320x240 scaled pixels.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {

    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft minecraft) {
        int limit = minecraft.field_71474_y.field_74335_Z == 0 ? 1000 : minecraft.field_71474_y.field_74335_Z;
        int factor = 1;
        while (factor < limit && minecraft.field_71443_c / (factor + 1) >= 320 && minecraft.field_71440_d / (factor + 1) >= 240) {
            factor++;
        }
        scaledWidth = minecraft.field_71443_c / factor;
        scaledHeight = minecraft.field_71440_d / factor;
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }
}
