// Stand-in for the game's block materials.
package net.minecraft.block.material;

public class Material {

    public static final Material field_151579_a = new Material();
    public static final Material field_151586_h = new Material();
}
