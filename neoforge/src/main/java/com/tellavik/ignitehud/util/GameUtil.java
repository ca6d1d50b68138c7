/*
 * Answers two per-frame HUD questions: whether survival-style elements should be drawn, and
 * whether the health display is in a blink phase. isHealing keeps the last health value and a
 * blink deadline in static fields, so it expects one call per frame with the current health.
 */
package com.tellavik.ignitehud.util;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.GameType;

public class GameUtil {
    public static boolean shouldDrawSurvivalHUD() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.gameMode == null) return false;

        return !mc.player.isSpectator() && mc.gameMode.getPlayerMode() != GameType.CREATIVE;
    }
    
    private static long healthBlinkTime = 0L;
    private static float lastHealth = 0.0f;

    public static boolean isHealing(float health) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return false;
        if (mc.player.invulnerableTime > 0) {
            if (health < lastHealth) {
                healthBlinkTime = (mc.gui.getGuiTicks() + 20);
            } else if (health > lastHealth) {
                healthBlinkTime = (mc.gui.getGuiTicks() + 10);
            }
        }
        lastHealth = health;
        // Example: damage at gui tick 100 sets the deadline to 120; at tick 105, (120 - 105) / 3 =
        // 5, which is odd, so this returns true.
        return healthBlinkTime > mc.gui.getGuiTicks() && (healthBlinkTime - mc.gui.getGuiTicks()) / 3L % 2L == 1L;
    }
}
