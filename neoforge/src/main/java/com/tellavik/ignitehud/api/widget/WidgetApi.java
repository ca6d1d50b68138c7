/*
 * Public entry point for HUD widgets. Bar providers live in an insertion-ordered map here, while
 * the attribute methods pass straight through to GuiPlayerAttributes' registry.
 */
package com.tellavik.ignitehud.api.widget;

import com.tellavik.ignitehud.client.GuiPlayerAttributes;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class WidgetApi {
    private static final Map<String, IWidgetBarProvider> BARS = new LinkedHashMap<>();

    public static Collection<IWidgetBarProvider> getBars() {
        return Collections.unmodifiableCollection(BARS.values());
    }

    public static void addBar(String key, IWidgetBarProvider provider) {
        // A repeated key replaces the old provider but keeps its original slot.
        BARS.put(key, provider);
    }

    public static void addAttribute(WidgetAttribute attribute) {
        GuiPlayerAttributes.register(attribute);
    }

    public static void addAttribute(int position, WidgetAttribute attribute) {
        GuiPlayerAttributes.register(position, attribute);
    }

    /**
     * Returns null when no attribute has that id.
     */
    public static WidgetAttribute getAttribute(String id) {
        return GuiPlayerAttributes.getAttribute(id);
    }
}
