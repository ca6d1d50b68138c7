/*
 * Keeps a static map from UUID to boss event. put, remove and get edit or read the map, and getAll
 * hands out the live mutable map itself.
 */
package com.tellavik.ignitehud.client;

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

    public static Map<UUID, BossEvent> getAll() {
        return bossEvents;
    }

    public static BossEvent get(UUID id) {
        // Returns null for an unknown id.
        return bossEvents.getOrDefault(id, null);
    }
}
