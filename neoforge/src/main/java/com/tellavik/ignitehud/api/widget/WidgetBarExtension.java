/*
 * Pairs a mutable texture and value under a fixed key for attaching to a WidgetBar. The value
 * starts at zero, and the key has no setter.
 */
package com.tellavik.ignitehud.api.widget;

import net.minecraft.resources.ResourceLocation;

public class WidgetBarExtension {
    private String key;
    private ResourceLocation texture;
    private float value = 0.0F;

    public WidgetBarExtension(String key, ResourceLocation texture) {
        // WidgetBar uses this key to replace an earlier extension that has the same key.
        this.key = key;
        this.texture = texture;
    }

    public String getKey() {
        return this.key;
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
}
