// Stand-in for the game's item lighting switches; the stand-in renderer has no lighting.
package net.minecraft.client.renderer;

public class RenderHelper {

    public static void func_74520_c() {
    }

    public static void func_74518_a() {
    }
}
