/*
 * Wraps one fixed integer that StatHandler reads from food, armor or drink items.
 */
package com.tellavik.ignitehud.util;

public class Stat {

    public final int value;

    public Stat(int value) {
        this.value = value;
    }
}
