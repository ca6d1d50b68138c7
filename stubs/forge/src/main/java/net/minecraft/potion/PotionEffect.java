// Stand-in for the game's active effect.
package net.minecraft.potion;

public class PotionEffect {

    public final Potion potion;
    public final int duration;

    public PotionEffect(Potion potionIn, int durationIn) {
        this.potion = potionIn;
        this.duration = durationIn;
    }
}
