// Stand-in for the game's GL state cache; the stand-in renderer keeps no GL state.
package net.minecraft.client.renderer;

public class GlStateManager {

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
    }
}
