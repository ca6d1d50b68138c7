// Stand-in for the game's PlayerRideableJumping: a mount the rider can make jump.
package net.minecraft.world.entity;

public interface PlayerRideableJumping {
    boolean canJump();
}
