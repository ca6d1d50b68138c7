// Stand-in for Forge's config file: categories of typed properties, read from and written to a
// text file ("name {", "# comment", "B:key=value", "}"); a key the file lacks takes its default
// and marks the config changed.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {

    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        categories.clear();
        changed = false;
        // A missing file is left uncreated here; Forge's load creates an empty one.
        if (!file.exists()) {
            return;
        }
        try {
            ConfigCategory category = null;
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                String line = raw.trim();
                if (line.endsWith("{")) {
                    category = getCategory(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.indexOf('=') > 0) {
                    String key = line.substring(2, line.indexOf('='));
                    category.properties.put(key, new Property(key, line.substring(line.indexOf('=') + 1), line.charAt(0)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ConfigCategory getCategory(String category) {
        return categories.computeIfAbsent(category, ConfigCategory::new);
    }

    public Property get(String category, String key, boolean defaultValue) {
        return get(category, key, defaultValue, null);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        ConfigCategory cat = getCategory(category);
        // A stored value that is not a boolean stays as read; Forge resets it to the default.
        Property property = cat.properties.get(key);
        if (property == null) {
            property = new Property(key, Boolean.toString(defaultValue), 'B');
            cat.properties.put(key, property);
            changed = true;
        }
        property.comment = comment;
        return property;
    }

    public void setCategoryPropertyOrder(String category, List<String> propOrder) {
        getCategory(category).propertyOrder = propOrder;
    }

    public boolean hasChanged() {
        return changed || categories.values().stream().anyMatch(cat -> cat.properties.values().stream().anyMatch(p -> p.changed));
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        for (ConfigCategory category : categories.values()) {
            out.append('\n').append(category.name).append(" {\n");
            for (Property property : category.getOrderedValues()) {
                if (property.comment != null) {
                    out.append("    # ").append(property.comment).append('\n');
                }
                out.append("    ").append(property.type).append(':').append(property.getName()).append('=').append(property.getString()).append('\n');
                property.changed = false;
            }
            out.append("}\n");
        }
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
