// Stand-in for the game's entity: position, name, air, head yaw, riding and the material at its
// eyes, as plain state.
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {

    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public String name = "entity";
    public int air = 300;
    public float rotationYawHead;
    public Entity ridingEntity;
    public Material materialAtEyes = Material.field_151579_a;
    public boolean boss;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
    }

    public String func_70005_c_() {
        return name;
    }

    public boolean func_184218_aH() {
        return ridingEntity != null;
    }

    public Entity func_184187_bx() {
        return ridingEntity;
    }

    /**
     * This compares against a stored field; the game looks up the block at eye height.
     */
    public boolean func_70055_a(Material materialIn) {
        return materialAtEyes == materialIn;
    }

    public int func_70086_ai() {
        return air;
    }

    public float func_70079_am() {
        return rotationYawHead;
    }

    /**
     * The game adds 0.5 to the y position here.
     */
    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    public double func_70068_e(Entity entityIn) {
        double dx = field_70165_t - entityIn.field_70165_t;
        double dy = field_70163_u - entityIn.field_70163_u;
        double dz = field_70161_v - entityIn.field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean func_184222_aU() {
        return !boss;
    }
}
