// Stand-in for LWJGL's key codes.
package org.lwjgl.input;

public class Keyboard {

    public static final int KEY_P = 25;
}
