/*
 * Describes one HUD attribute whose icon, value text, color, fade and visibility are read through
 * suppliers on every query. A Builder collects those suppliers, with defaults, and build copies
 * them into the attribute. Icons and colors are ordered fallback lists: each getter walks its list
 * from the front and uses the first provider that answers. A provider added later at priority 0
 * therefore overrides earlier ones. Value, fade and visibility each have a single supplier.
 */
package com.tellavik.ignitehud.api.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

public class WidgetAttribute {
    private final String id;
    /**
     * Ordered by precedence; index 0 is tried first.
     */
    private final List<Supplier<ResourceLocation>> iconProviders = new ArrayList<>();
    private final Supplier<String> valueSupplier;
    private final List<Supplier<Integer>> colorProviders;
    private final Supplier<Float> fadeSupplier;
    private final Supplier<Boolean> visibilitySupplier;

    public WidgetAttribute(WidgetAttribute.Builder builder) {
        this.id = builder.id;
        // Both lists are copied, so adding to the builder after build does not change this
        // attribute.
        this.iconProviders.addAll(builder.iconProviders);
        this.valueSupplier = builder.valueSupplier;
        this.colorProviders = new ArrayList<>(builder.colorProviders);
        this.fadeSupplier = builder.fadeSupplier;
        this.visibilitySupplier = builder.visibilitySupplier;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Tries each icon supplier in order, skipping any that returns null or throws, such as one
     * that dereferences a null reference. If none yields an icon, the unknown texture is returned.
     */
    public ResourceLocation getIcon() {
        for (Supplier<ResourceLocation> provider : iconProviders) {
            try {
                ResourceLocation icon = provider.get();
                if (icon == null) {
                    continue;
                }
                return icon;
            } catch (Exception ignored) {
            }
        }
        return ResourceLocation.fromNamespaceAndPath("ignitehud", "textures/unknown.png");
    }

    /**
     * Priority 0 puts the provider at the front, giving it the highest precedence. Any other
     * priority inserts at that index, capped at size - 1 and at least 0. With 3 providers, priority
     * 5 inserts at index 2, before the current last one; with none, it becomes the only one.
     */
    public void addIconProvider(Supplier<ResourceLocation> provider, int priority) {
        if (priority == 0) {
            this.iconProviders.addFirst(provider);
        } else {
            this.iconProviders.add(Math.max(0, Math.min(priority, iconProviders.size() - 1)), provider);
        }
    }

    /**
     * Uses priority 0, so the new provider takes precedence over every existing one.
     */
    public void addIconProvider(Supplier<ResourceLocation> provider) {
        this.addIconProvider(provider, 0);
    }

    /**
     * Calls the supplier on every read; the builder default yields "0".
     */
    public String getValue() {
        return this.valueSupplier.get();
    }

    /**
     * Returns the result of the first color supplier that succeeds, otherwise white. A null result
     * fails the unboxing inside the try, so it also falls through to the next provider.
     */
    public int getColor() {
        for (Supplier<Integer> provider : colorProviders) {
            try {
                return provider.get();
            } catch (Exception ignored) {
            }
        }
        return 0xFFFFFF;
    }

    /**
     * Same placement rule as addIconProvider: 0 goes to the front, otherwise the index is capped
     * at size - 1 and at least 0.
     */
    public void addColorProvider(Supplier<Integer> provider, int priority) {
        if (priority == 0) {
            this.colorProviders.addFirst(provider);
        } else {
            this.colorProviders.add(Math.max(0, Math.min(priority, colorProviders.size() - 1)), provider);
        }
    }

    public void addColorProvider(Supplier<Integer> provider) {
        this.addColorProvider(provider, 0);
    }

    public float getFade() {
        return this.fadeSupplier.get();
    }

    public boolean isVisible() {
        return this.visibilitySupplier.get();
    }

    /**
     * Defaults are value "0", fade 1, always visible, and empty icon and color lists. The empty
     * lists make the getters fall back to the unknown texture and to white.
     */
    public static class Builder {
        private final String id;
        private List<Supplier<ResourceLocation>> iconProviders = new ArrayList<>();
        private Supplier<String> valueSupplier = () -> "0";
        private List<Supplier<Integer>> colorProviders = new ArrayList<>();
        private Supplier<Float> fadeSupplier = () -> 1f;
        private Supplier<Boolean> visibilitySupplier = () -> true;

        public Builder(String id) {
            this.id = id;
        }

        public WidgetAttribute.Builder withIcon(ResourceLocation icon) {
            // Builder entries keep call order, so the first withIcon call has the highest
            // precedence.
            this.iconProviders.add(() -> icon);
            return this;
        }

        public WidgetAttribute.Builder withIcon(Supplier<ResourceLocation> iconSupplier) {
            this.iconProviders.add(iconSupplier);
            return this;
        }

        public WidgetAttribute.Builder withValue(Supplier<String> valueSupplier) {
            this.valueSupplier = valueSupplier;
            return this;
        }

        public WidgetAttribute.Builder withColor(int color) {
            this.colorProviders.add(() -> color);
            return this;
        }

        public WidgetAttribute.Builder withColor(Supplier<Integer> colorSupplier) {
            this.colorProviders.add(colorSupplier);
            return this;
        }

        public WidgetAttribute.Builder withFade(Supplier<Float> fadeSupplier) {
            this.fadeSupplier = fadeSupplier;
            return this;
        }

        public WidgetAttribute.Builder withVisibility(Supplier<Boolean> visibilitySupplier) {
            this.visibilitySupplier = visibilitySupplier;
            return this;
        }

        public WidgetAttribute build() {
            return new WidgetAttribute(this);
        }
    }
}
