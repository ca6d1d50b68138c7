// Stand-in for the client's own player: adds the horse jump power.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {

    public float horseJumpPower;

    public EntityPlayerSP(World worldIn, GameProfile gameProfileIn) {
        super(worldIn, gameProfileIn);
    }

    public float func_110319_bJ() {
        return horseJumpPower;
    }
}
