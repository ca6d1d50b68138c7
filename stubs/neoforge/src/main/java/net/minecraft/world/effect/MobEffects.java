// Stand-in for the game's MobEffects registry: the effects the mod checks, plus SPEED for samples.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final Holder<MobEffect> SPEED = register("speed", true, 0x33EBFF);
    public static final Holder<MobEffect> REGENERATION = register("regeneration", true, 0xCD5CAB);
    public static final Holder<MobEffect> ABSORPTION = register("absorption", true, 0x2552A5);
    public static final Holder<MobEffect> HUNGER = register("hunger", false, 0x587653);
    public static final Holder<MobEffect> POISON = register("poison", false, 0x87A363);
    public static final Holder<MobEffect> WITHER = register("wither", false, 0x736156);

    /**
     * Builds a direct holder with no registry behind it, unlike the game's registered references.
     */
    private static Holder<MobEffect> register(String name, boolean beneficial, int color) {
        return Holder.direct(new MobEffect(ResourceLocation.withDefaultNamespace(name), beneficial, color));
    }
}
