// Stand-in for LWJGL's GL11: the constant and calls the mod uses; the stand-in renderer keeps no
// GL state.
package org.lwjgl.opengl;

public class GL11 {

    public static final int GL_QUADS = 7;

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
