// Stand-in for the game's DeltaTracker (frame timing handed to GUI layers); the mod reads nothing from it.
package net.minecraft.client;

public interface DeltaTracker {
}
