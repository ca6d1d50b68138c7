/*
 * Collects the ids of vanilla HUD overlays to be overridden in a static set. init seeds the
 * built-in names, other code can add more, and the set is read back through an unmodifiable view.
 */
package com.tellavik.ignitehud.api.overlay;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class OverlayApi {
    private static final Set<String> OVERLAYS_TO_OVERRIDE = new HashSet<>();

    public static void init() {
        // Adding a name twice is harmless because the set keeps each name once. The set is a
        // HashSet, so its iteration order does not follow insertion order.
        addOverlaysToOverride(new String[]{
                "minecraft:air_level", "minecraft:armor_level", "minecraft:experience_bar", "minecraft:food_level", "minecraft:jump_meter",
                "minecraft:vehicle_health", "minecraft:player_health", "minecraft:effects", "minecraft:selected_item_name",
                "minecraft:boss_overlay", "minecraft:experience_level"
        });
    }

    public static void addOverlaysToOverride(String[] overlayNames) {
        Collections.addAll(OVERLAYS_TO_OVERRIDE, overlayNames);
    }

    public static Set<String> getOverlaysToOverride() {
        return Collections.unmodifiableSet(OVERLAYS_TO_OVERRIDE);
    }
}
