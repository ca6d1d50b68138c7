// Stand-in for the game's TickRateManager: ticks per second.
package net.minecraft.world;

public class TickRateManager {
    public float tickrate = 20.0F;

    public float tickrate() {
        return tickrate;
    }
}
