// Stand-in for the game's MobEffectUtil: effect duration as mm:ss (or hh:mm:ss), infinite as "**:**".
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;

public class MobEffectUtil {
    public static Component formatDuration(MobEffectInstance effect, float multiplier, float ticksPerSecond) {
        // A fixed literal; the game returns translatable text.
        if (effect.isInfiniteDuration()) return Component.literal("**:**");
        int seconds = Mth.floor(Mth.floor(effect.getDuration() * multiplier) / ticksPerSecond);
        int minutes = seconds / 60;
        int hours = minutes / 60;
        return Component.literal(hours > 0
                ? String.format("%02d:%02d:%02d", hours, minutes % 60, seconds % 60)
                : String.format("%02d:%02d", minutes, seconds % 60));
    }
}
