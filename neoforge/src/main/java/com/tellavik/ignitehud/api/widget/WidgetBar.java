/*
 * Holds mutable state for one HUD bar: a texture, a current and a maximum value, a fade factor,
 * blink and glint flags, and named extensions. Value, maximum and fade start at 1, and both flags
 * start false. Extensions are kept in insertion order, keyed by their own key.
 */
package com.tellavik.ignitehud.api.widget;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class WidgetBar {
    private ResourceLocation texture;
    private float value = 1f;
    private float maxValue = 1f;
    private float fade = 1f;
    private boolean hasBlink = false;
    private boolean hasGlint = false;
    /**
     * getExtensions returns a read-only live view, so later addExtension calls show up in it.
     */
    private final Map<String, WidgetBarExtension> extensions = new LinkedHashMap<>();

    public WidgetBar(ResourceLocation texture) {
        this.texture = texture;
    }

    public ResourceLocation getTexture() {
        return this.texture;
    }

    public void setTexture(ResourceLocation texture) {
        this.texture = texture;
    }

    public float getValue() {
        return this.value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public float getMaxValue() {
        return this.maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getFade() {
        return this.fade;
    }

    public void setFade(float fade) {
        this.fade = fade;
    }

    public boolean hasBlink() {
        return this.hasBlink;
    }

    public void setHasBlink(boolean hasBlink) {
        this.hasBlink = hasBlink;
    }

    public boolean hasGlint() {
        return this.hasGlint;
    }

    public void setHasGlint(boolean hasGlint) {
        this.hasGlint = hasGlint;
    }

    public Collection<WidgetBarExtension> getExtensions() {
        return Collections.unmodifiableCollection(extensions.values());
    }

    public void addExtension(WidgetBarExtension extension) {
        // An extension whose key is already present replaces the old one in its original position.
        extensions.put(extension.getKey(), extension);
    }
}
