// Stand-in for NeoForge's ModConfigSpec (boolean values only). Loading reads the TOML file, takes each
// stored boolean (default when absent or not a boolean) and writes the corrected file back.
package net.neoforged.neoforge.common;

import com.moandjiezana.toml.Toml;
import com.moandjiezana.toml.TomlWriter;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import net.neoforged.fml.config.IConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Each value is read from one top-level TOML key named by its path. Unlike NeoForge, whose builder
 * splits a dotted path into nested sections, this stub does not split the path.
 */
public class ModConfigSpec implements IConfigSpec {
    private final List<BooleanValue> values;

    private ModConfigSpec(List<BooleanValue> values) {
        this.values = values;
    }

    @Override
    public void load(Path file) throws IOException {
        Map<String, Object> stored = Files.exists(file) ? new Toml().read(file.toFile()).toMap() : Map.of();
        Map<String, Object> corrected = new LinkedHashMap<>();
        for (BooleanValue value : values) {
            value.value = stored.get(value.path) instanceof Boolean b ? b : value.defaultValue;
            corrected.put(value.path, value.value);
        }
        Files.createDirectories(file.toAbsolutePath().getParent());
        new TomlWriter().write(corrected, file.toFile());
    }

    public static class Builder {
        private final List<BooleanValue> values = new ArrayList<>();

        public BooleanValue define(String path, boolean defaultValue) {
            BooleanValue value = new BooleanValue(path, defaultValue);
            values.add(value);
            return value;
        }

        public <T> Pair<T, ModConfigSpec> configure(Function<Builder, T> consumer) {
            T object = consumer.apply(this);
            return Pair.of(object, new ModConfigSpec(List.copyOf(values)));
        }
    }

    public static class BooleanValue implements BooleanSupplier {
        private final String path;
        private final boolean defaultValue;
        private Boolean value;

        BooleanValue(String path, boolean defaultValue) {
            this.path = path;
            this.defaultValue = defaultValue;
        }

        @Override
        public boolean getAsBoolean() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            return value;
        }
    }
}
