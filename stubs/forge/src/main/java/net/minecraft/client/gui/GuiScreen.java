// Stand-in for the game's screen base.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;
import standin.forge.DrawLog;

public class GuiScreen extends Gui {

    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public FontRenderer field_146289_q;

    /**
     * Only the client and the size are stored here; the game also clears the screen's buttons and
     * calls initGui.
     */
    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    public boolean func_73868_f() {
        return true;
    }

    public void func_146276_q_() {
        DrawLog.add("background " + field_146294_l + "x" + field_146295_m);
    }

    public void drawHoveringText(List<String> textLines, int x, int y, FontRenderer font) {
        DrawLog.add("tooltip " + textLines + " " + x + "," + y);
    }
}
