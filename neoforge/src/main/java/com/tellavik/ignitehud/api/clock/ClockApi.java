/*
 * Keeps a static registry of clock line providers keyed by string. Readers get a read-only live
 * view of the providers in registration order.
 */
package com.tellavik.ignitehud.api.clock;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ClockApi {
    private static final Map<String, IClockLineProvider> CLOCK_LINES = new LinkedHashMap<>();

    public static Collection<IClockLineProvider> getClockLines() {
        return Collections.unmodifiableCollection(CLOCK_LINES.values());
    }

    public static void addClockLine(String key, IClockLineProvider provider) {
        // Reusing a key replaces the provider but keeps that key's original position in the order.
        CLOCK_LINES.put(key, provider);
    }
}
