// Stand-in for Forge's config property: a typed value kept as text, marked changed when set to a
// new value.
package net.minecraftforge.common.config;

public class Property {

    private final String name;
    final char type;
    private String value;
    String comment;
    boolean changed;

    public Property(String name, String value, char type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getString() {
        return value;
    }

    public boolean getBoolean() {
        return Boolean.parseBoolean(value);
    }

    public void set(boolean value) {
        set(Boolean.toString(value));
    }

    public void set(String value) {
        if (!value.equals(this.value)) {
            this.value = value;
            changed = true;
        }
    }

    public Property setLanguageKey(String key) {
        return this;
    }
}
