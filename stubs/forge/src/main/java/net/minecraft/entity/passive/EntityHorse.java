// Stand-in for the game's horse.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityHorse extends EntityLiving {

    public boolean tame;

    public EntityHorse(World worldIn) {
        super(worldIn, "Horse");
    }

    /**
     * A plain field here; the game keeps tameness in synced entity data.
     */
    public boolean func_110248_bS() {
        return tame;
    }
}
