// Stand-in for NeoForge's IClientMobEffectExtensions: every effect is visible in the GUI by default.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.effect.MobEffectInstance;

public interface IClientMobEffectExtensions {
    IClientMobEffectExtensions DEFAULT = new IClientMobEffectExtensions() {
    };

    static IClientMobEffectExtensions of(MobEffectInstance instance) {
        return DEFAULT;
    }

    default boolean isVisibleInGui(MobEffectInstance instance) {
        return true;
    }
}
