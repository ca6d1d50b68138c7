/*
 * Describes a GUI texture by id and pixel size, and builds its resource location under the
 * ignitehud namespace.
 */
package com.tellavik.ignitehud.helpers;

import net.minecraft.resources.ResourceLocation;

public class Texture {
    private final String id;
    public final int width;
    public final int height;

    /**
     * Square texture: height is set equal to width.
     */
    public Texture(String id, int width) {
        this.id = id;
        this.width = width;
        this.height = width;
    }

    public Texture(String id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    /**
     * For example, id "bar" gives ignitehud:textures/gui/bar.png.
     */
    public ResourceLocation get() {
        return ResourceLocation.fromNamespaceAndPath("ignitehud", "textures/gui/" + id + ".png");
    }
}
