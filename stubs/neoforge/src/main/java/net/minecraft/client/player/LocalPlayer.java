// Stand-in for the game's LocalPlayer (the client's own player): skin, mount jump and spectator state.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends Player {
    public PlayerSkin skin = new PlayerSkin(ResourceLocation.withDefaultNamespace("textures/entity/player/wide/steve.png"));
    public float jumpRidingScale;

    public LocalPlayer(String name) {
        super(name);
    }

    public PlayerSkin getSkin() {
        return skin;
    }

    public PlayerRideableJumping jumpableVehicle() {
        return getVehicle() instanceof PlayerRideableJumping mount && mount.canJump() ? mount : null;
    }

    public float getJumpRidingScale() {
        return jumpRidingScale;
    }

    /**
     * Takes spectator state from the client's game mode, unlike the game, which reads the player's
     * PlayerInfo entry from the connection.
     */
    @Override
    public boolean isSpectator() {
        Minecraft mc = Minecraft.getInstance();
        return mc.gameMode != null && mc.gameMode.getPlayerMode() == GameType.SPECTATOR;
    }
}
