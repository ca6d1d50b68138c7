// Stand-in for the game's MultiPlayerGameMode: the local player's game mode.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
    public GameType playerMode = GameType.SURVIVAL;

    public GameType getPlayerMode() {
        return playerMode;
    }

    public boolean canHurtPlayer() {
        return playerMode.isSurvival();
    }

    public boolean hasExperience() {
        return playerMode.isSurvival();
    }
}
