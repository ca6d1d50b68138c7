// Stand-in for the game's item renderer: an item drawn into the GUI is logged.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;
import standin.forge.DrawLog;

public class RenderItem {

    public void func_175042_a(ItemStack stack, int x, int y) {
        DrawLog.add("item " + stack.func_77973_b().name + " " + x + "," + y);
    }
}
