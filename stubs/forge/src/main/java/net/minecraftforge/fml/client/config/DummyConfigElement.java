// Stand-in for FML's config element that is backed by no property.
package net.minecraftforge.fml.client.config;

import java.util.ArrayList;
import java.util.List;

public class DummyConfigElement implements IConfigElement {

    protected final String name;
    protected final String langKey;

    public DummyConfigElement(String name, String langKey) {
        this.name = name;
        this.langKey = langKey;
    }

    /**
     * FML's plain dummy is a property; only its category subclass is not.
     */
    @Override
    public boolean isProperty() {
        return false;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Class<? extends GuiConfigEntries.IConfigEntry> getConfigEntryClass() {
        return null;
    }

    @Override
    public List<IConfigElement> getChildElements() {
        return new ArrayList<>();
    }

    @Override
    public Object get() {
        return null;
    }

    /**
     * Discards the value; FML's dummy keeps it for get.
     */
    @Override
    public void set(Object value) {
    }

    public static class DummyCategoryElement extends DummyConfigElement {

        private final Class<? extends GuiConfigEntries.IConfigEntry> customListEntryClass;

        public DummyCategoryElement(String name, String langKey, Class<? extends GuiConfigEntries.IConfigEntry> customListEntryClass) {
            super(name, langKey);
            this.customListEntryClass = customListEntryClass;
        }

        @Override
        public Class<? extends GuiConfigEntries.IConfigEntry> getConfigEntryClass() {
            return customListEntryClass;
        }
    }
}
