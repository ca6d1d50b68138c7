// Stand-in for the game's Attributes registry: the attributes the mod reads, and ARMOR behind getArmorValue.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = Holder.direct(new Attribute("max_health", 20));
    public static final Holder<Attribute> ARMOR = Holder.direct(new Attribute("armor", 0));
    public static final Holder<Attribute> ARMOR_TOUGHNESS = Holder.direct(new Attribute("armor_toughness", 0));
}
