// Stand-in for the game's mob base.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {

    public EntityLiving(World worldIn, String name) {
        super(worldIn);
        this.name = name;
    }
}
