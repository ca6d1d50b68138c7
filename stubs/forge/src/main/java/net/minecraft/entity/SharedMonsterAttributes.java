// Stand-in for the game's shared attributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes {

    /**
     * Unlike the game's attributes, these have no minimum or maximum to clamp values.
     */
    public static final RangedAttribute field_111263_d = new RangedAttribute("generic.movementSpeed", 0.7);
    public static final RangedAttribute field_111264_e = new RangedAttribute("generic.attackDamage", 2.0);
    public static final RangedAttribute field_189429_h = new RangedAttribute("generic.armorToughness", 0.0);
}
