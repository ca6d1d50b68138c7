// Stand-in for LWJGL's GL11: the constant and calls the mod uses; of the GL state the stand-in
// renderer keeps only the matrix stack depth, and a pop of an empty stack goes into the draw log
// as the GL error the game would report.
package org.lwjgl.opengl;

import standin.forge.DrawLog;

public class GL11 {

    public static final int GL_QUADS = 7;
    private static int matrixDepth;

    public static void glPushMatrix() {
        matrixDepth++;
    }

    public static void glPopMatrix() {
        if (matrixDepth == 0) {
            DrawLog.add("gl error: stack underflow");
        } else {
            matrixDepth--;
        }
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
