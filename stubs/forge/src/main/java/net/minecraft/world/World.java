// Stand-in for the game's world: time, side, entities and players.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class World {

    public long worldTime;
    public boolean field_72995_K = true;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();

    public long func_72820_D() {
        return worldTime;
    }
}
