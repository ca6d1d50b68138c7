// Stand-in for the game's MobEffectInstance: effect, duration (-1 = infinite), amplifier, flags.
package net.minecraft.world.effect;

import java.util.Comparator;

import net.minecraft.core.Holder;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
    /**
     * One fixed ordering, unlike the game, which compares only ambient and colour when both are
     * long-lasting or both ambient.
     */
    private static final Comparator<MobEffectInstance> ORDER = Comparator
            .comparing(MobEffectInstance::isAmbient)
            .thenComparing(MobEffectInstance::isInfiniteDuration)
            .thenComparingInt(MobEffectInstance::getDuration)
            .thenComparingInt(e -> e.getEffect().value().getColor());

    private final Holder<MobEffect> effect;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showIcon;

    /**
     * visible is dropped here; the game keeps it.
     */
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showIcon = showIcon;
    }

    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }

    public Holder<MobEffect> getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public boolean isAmbient() {
        return ambient;
    }

    public boolean showIcon() {
        return showIcon;
    }

    public boolean isInfiniteDuration() {
        return duration == -1;
    }

    public boolean endsWithin(int ticks) {
        return !isInfiniteDuration() && duration <= ticks;
    }

    @Override
    public int compareTo(MobEffectInstance other) {
        return ORDER.compare(this, other);
    }
}
