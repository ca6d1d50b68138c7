// Stand-in for Forge's config element over a category or a property.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.GuiConfigEntries;
import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {

    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
        this.property = null;
    }

    public ConfigElement(Property property) {
        this.category = null;
        this.property = property;
    }

    @Override
    public boolean isProperty() {
        return property != null;
    }

    @Override
    public String getName() {
        return property != null ? property.getName() : category.name;
    }

    @Override
    public Class<? extends GuiConfigEntries.IConfigEntry> getConfigEntryClass() {
        return null;
    }

    @Override
    public List<IConfigElement> getChildElements() {
        // Lists only properties; Forge also lists child categories as category elements.
        List<IConfigElement> children = new ArrayList<>();
        if (category != null) {
            for (Property child : category.getOrderedValues()) {
                children.add(new ConfigElement(child));
            }
        }
        return children;
    }

    @Override
    public Object get() {
        return property != null ? property.getString() : null;
    }

    @Override
    public void set(Object value) {
        // On a category element this throws; Forge's version sets nothing there.
        property.set(String.valueOf(value));
    }
}
