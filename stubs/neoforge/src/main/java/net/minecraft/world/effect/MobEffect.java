// Stand-in for the game's MobEffect: id, beneficial or not, and colour.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public class MobEffect {
    public final ResourceLocation id;
    private final boolean beneficial;
    private final int color;

    public MobEffect(ResourceLocation id, boolean beneficial, int color) {
        this.id = id;
        this.beneficial = beneficial;
        this.color = color;
    }

    public boolean isBeneficial() {
        return beneficial;
    }

    public int getColor() {
        return color;
    }
}
