// Stand-in for the game's Gui: the GUI tick counter and effect sprite names.
package net.minecraft.client.gui;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

public class Gui {
    public int guiTicks;

    public int getGuiTicks() {
        return guiTicks;
    }

    public static ResourceLocation getMobEffectSprite(Holder<MobEffect> effect) {
        ResourceLocation id = effect.value().id;
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "mob_effect/" + id.getPath());
    }
}
