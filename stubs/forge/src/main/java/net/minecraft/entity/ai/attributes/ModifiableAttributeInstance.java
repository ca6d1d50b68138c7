// Stand-in for an entity's attribute value: its base value, starting at the attribute's default.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {

    public double baseValue;

    public ModifiableAttributeInstance(RangedAttribute attribute) {
        this.baseValue = attribute.defaultValue;
    }

    public double func_111126_e() {
        return baseValue;
    }
}
