// Stand-in for the game's inventory screen: drawing an entity on screen is logged.
package net.minecraft.client.gui.inventory;

import net.minecraft.entity.EntityLivingBase;
import standin.forge.DrawLog;

public class GuiInventory {

    public static void func_147046_a(int posX, int posY, int scale, float mouseX, float mouseY, EntityLivingBase ent) {
        DrawLog.add("entity " + ent.func_70005_c_() + " " + posX + "," + posY + " scale " + scale + " look " + DrawLog.num(mouseX) + "," + DrawLog.num(mouseY));
    }
}
