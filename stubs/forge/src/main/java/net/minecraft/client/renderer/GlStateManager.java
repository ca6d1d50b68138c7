// Stand-in for the game's GL state cache; the matrix stack calls go to GL11, other GL state is
// not kept.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class GlStateManager {

    public static void func_179094_E() {
        GL11.glPushMatrix();
    }

    public static void func_179098_w() {
    }

    public static void func_179132_a(boolean flagIn) {
    }

    public static void func_179145_e() {
    }

    public static void func_179084_k() {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179121_F() {
        GL11.glPopMatrix();
    }
}
