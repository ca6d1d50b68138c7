// Stand-in for the Potion Core API: the attributes it adds to players.
package com.tmtravlr.potioncore;

import net.minecraft.entity.ai.attributes.RangedAttribute;

public class PotionCoreHelper {

    public static final RangedAttribute PROJECTILE_DAMAGE = new RangedAttribute("potioncore.projectileDamage", 1.0);
    public static final RangedAttribute MAGIC_DAMAGE = new RangedAttribute("potioncore.magicDamage", 1.0);
    public static final RangedAttribute JUMP_HEIGHT = new RangedAttribute("potioncore.jumpHeight", 1.0);
    public static final RangedAttribute DIG_SPEED = new RangedAttribute("potioncore.digSpeed", 1.0);
    public static final RangedAttribute REACH = new RangedAttribute("potioncore.reach", 0.0);
    public static final RangedAttribute STEP_HEIGHT = new RangedAttribute("potioncore.stepHeight", 0.6);
    public static final RangedAttribute DAMAGE_RESISTANCE = new RangedAttribute("potioncore.damageResistance", 1.0);
    public static final RangedAttribute MAGIC_SHIELDING = new RangedAttribute("potioncore.magicShielding", 0.0);
}
