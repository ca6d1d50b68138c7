// Stand-in for the game's Options: hidden GUI, skin layers and notification time.
package net.minecraft.client;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.world.entity.player.PlayerModelPart;

public class Options {
    public boolean hideGui;
    public final Set<PlayerModelPart> modelParts = EnumSet.allOf(PlayerModelPart.class);
    private final OptionInstance<Double> notificationDisplayTime = new OptionInstance<>(1.0);

    public boolean isModelPartEnabled(PlayerModelPart part) {
        return modelParts.contains(part);
    }

    public OptionInstance<Double> notificationDisplayTime() {
        return notificationDisplayTime;
    }
}
