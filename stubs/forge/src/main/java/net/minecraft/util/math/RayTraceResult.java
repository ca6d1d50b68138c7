// Stand-in for the game's ray trace result: the entity under the crosshair, if any.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult {

    public Entity field_72308_g;

    public RayTraceResult(Entity entityHit) {
        this.field_72308_g = entityHit;
    }
}
