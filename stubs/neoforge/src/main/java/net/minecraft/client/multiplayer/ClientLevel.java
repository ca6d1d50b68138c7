// Stand-in for the game's ClientLevel: day time, moon phase, tick rate and the hardcore flag.
package net.minecraft.client.multiplayer;

import net.minecraft.world.TickRateManager;

public class ClientLevel {
    public long dayTime;
    private final TickRateManager tickRateManager = new TickRateManager();
    private final ClientLevelData levelData = new ClientLevelData();

    public long getDayTime() {
        return dayTime;
    }

    public int getMoonPhase() {
        return (int) (dayTime / 24000L % 8L + 8L) % 8;
    }

    public TickRateManager tickRateManager() {
        return tickRateManager;
    }

    public ClientLevelData getLevelData() {
        return levelData;
    }

    public static class ClientLevelData {
        public boolean hardcore;

        public boolean isHardcore() {
            return hardcore;
        }
    }
}
