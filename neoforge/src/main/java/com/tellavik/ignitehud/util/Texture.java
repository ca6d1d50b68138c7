/*
 * Holds a GUI texture name with its pixel size and resolves the name to an image resource in the
 * ignitehud namespace.
 */
package com.tellavik.ignitehud.util;

import net.minecraft.resources.ResourceLocation;

public class Texture {
    private final String id;
    public final int width;
    public final int height;

    /**
     * Square textures use one size for both dimensions.
     */
    public Texture(String id, int size) {
        this.id = id;
        this.width = size;
        this.height = size;
    }
    public Texture(String id, int width, int height)
    {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    /**
     * For example, id "bar" resolves to ignitehud:textures/gui/bar.png.
     */
    public ResourceLocation get() {
        return ResourceLocation.fromNamespaceAndPath("ignitehud", "textures/gui/" + id + ".png");
    }
}
