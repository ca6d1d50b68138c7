/*
 * Static registries shared by the HUD code: a set of overlay ids, and ordered maps of
 * player-attribute and clock-line providers keyed by name. Callers add entries through the add
 * methods. Reads return read-only views, which show later additions rather than a snapshot.
 */
package com.tellavik.ignitehud.api;

import com.tellavik.ignitehud.client.clock.IClockLineProvider;
import com.tellavik.ignitehud.client.playerattributes.IPlayerAttributeProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OverlayApi {

    /**
     * Being a HashSet, it collapses repeated names and has no defined iteration order.
     */
    private static final Set<String> OVERLAYS_TO_OVERRIDE = new HashSet<>();
    /**
     * LinkedHashMap keeps first-registration order. Putting an existing key replaces its provider
     * but keeps its original position.
     */
    private static final Map<String, IPlayerAttributeProvider> PLAYER_ATTRIBUTES = new LinkedHashMap<>();
    private static final Map<String, IClockLineProvider> CLOCK_LINES = new LinkedHashMap<>();

    /**
     * Seeds the set with vanilla overlay ids. Calling it again adds nothing new, because the set
     * ignores duplicates.
     */
    public static void init() {
        addOverlaysToOverride(new String[] {
                "minecraft:air_level",
                "minecraft:armor_level",
                "minecraft:experience_bar",
                "minecraft:food_level",
                "minecraft:jump_meter",
                "minecraft:vehicle_health",

                "minecraft:player_health",
                "minecraft:effects",

                "minecraft:selected_item_name",
                "minecraft:boss_overlay",

                "minecraft:experience_level",
        });
    }

    public static void addOverlaysToOverride(String[] overlayNames) {
        Collections.addAll(OVERLAYS_TO_OVERRIDE, overlayNames);
    }

    public static Set<String> getOverlaysToOverride() {
        return Collections.unmodifiableSet(OVERLAYS_TO_OVERRIDE);
    }

    public static void addPlayerAttribute(String key, IPlayerAttributeProvider provider) {
        PLAYER_ATTRIBUTES.put(key, provider);
    }

    public static Collection<IPlayerAttributeProvider> getPlayerAttributes() {
        return Collections.unmodifiableCollection(PLAYER_ATTRIBUTES.values());
    }

    public static void addClockLine(String key, IClockLineProvider provider) {
        CLOCK_LINES.put(key, provider);
    }

    public static Collection<IClockLineProvider> getClockLines() {
        return Collections.unmodifiableCollection(CLOCK_LINES.values());
    }

}
