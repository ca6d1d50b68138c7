/*
 * Holds boss events keyed by UUID in one static map shared by all callers; a key with no entry
 * reads as null.
 */
package com.tellavik.ignitehud.helpers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.BossEvent;

public class BossBarColourTracker {
    private static final Map<UUID, BossEvent> bossEvents = new HashMap<>();

    public static void put(UUID key, BossEvent value) {
        bossEvents.put(key, value);
    }
    public static void remove(UUID key) {
        bossEvents.remove(key);
    }
    /**
     * Hands out the live map itself, so edits made through it change what put and get see.
     */
    public static Map<UUID, BossEvent> getAll() {
        return bossEvents;
    }
    public static BossEvent get(UUID key) {
        return bossEvents.getOrDefault(key, null);
    }
}
