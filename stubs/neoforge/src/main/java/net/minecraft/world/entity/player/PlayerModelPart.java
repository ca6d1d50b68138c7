// Stand-in for the game's PlayerModelPart (skin layers a player can toggle).
package net.minecraft.world.entity.player;

public enum PlayerModelPart {
    HAT
}
