// Stand-in for the Potion Core config: its armor overlay flag.
package com.tmtravlr.potioncore;

public class ConfigLoader {

    public static boolean renderArmorOverlay = true;
}
