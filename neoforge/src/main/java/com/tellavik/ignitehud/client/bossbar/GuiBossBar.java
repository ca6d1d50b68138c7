/*
 * Boss events are kept in a static map keyed by UUID, and are added, removed and looked up by that
 * id.
 */
package com.tellavik.ignitehud.client.bossbar;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.BossEvent;

public class GuiBossBar {
    private static final Map<UUID, BossEvent> bossEvents = new HashMap<>();

    public static void put(UUID id, BossEvent event) {
        bossEvents.put(id, event);
    }

    public static void remove(UUID id) {
        bossEvents.remove(id);
    }

    /**
     * Returns the live map itself, so callers can change it.
     */
    public static Map<UUID, BossEvent> getAll() {
        return bossEvents;
    }
    /**
     * Yields null when the id is absent.
     */
    public static BossEvent get(UUID id) {
        return bossEvents.getOrDefault(id, null);
    }
}
