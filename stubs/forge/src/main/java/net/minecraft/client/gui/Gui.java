// Stand-in for the game's GUI base: a textured rectangle is logged with the bound texture.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import standin.forge.DrawLog;

public class Gui {

    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        func_175174_a(x, y, textureX, textureY, width, height);
    }

    public void func_175174_a(float xCoord, float yCoord, int minU, int minV, int maxU, int maxV) {
        DrawLog.add("quad " + Minecraft.func_71410_x().field_71446_o.bound + " " + DrawLog.num(xCoord) + "," + DrawLog.num(yCoord)
                + " uv " + minU + "," + minV + " size " + maxU + "x" + maxV);
    }
}
