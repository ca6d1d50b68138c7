// Stand-in for Forge's config category: its properties, in the order set for it.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigCategory {

    final String name;
    final Map<String, Property> properties = new LinkedHashMap<>();
    List<String> propertyOrder;

    ConfigCategory(String name) {
        this.name = name;
    }

    public List<Property> getOrderedValues() {
        List<Property> ordered = new ArrayList<>();
        if (propertyOrder != null) {
            for (String key : propertyOrder) {
                if (properties.containsKey(key)) {
                    ordered.add(properties.get(key));
                }
            }
        }
        // Appends unlisted properties; Forge returns only listed ones once an order is set.
        for (Property property : properties.values()) {
            if (!ordered.contains(property)) {
                ordered.add(property);
            }
        }
        return ordered;
    }
}
