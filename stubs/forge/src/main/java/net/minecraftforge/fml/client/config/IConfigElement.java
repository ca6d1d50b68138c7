// Stand-in for FML's config GUI element.
package net.minecraftforge.fml.client.config;

import java.util.List;

public interface IConfigElement {

    boolean isProperty();

    String getName();

    Class<? extends GuiConfigEntries.IConfigEntry> getConfigEntryClass();

    List<IConfigElement> getChildElements();

    Object get();

    void set(Object value);

    /**
     * Defaults to false here; in FML both restart methods are abstract.
     */
    default boolean requiresWorldRestart() {
        return false;
    }

    default boolean requiresMcRestart() {
        return false;
    }
}
