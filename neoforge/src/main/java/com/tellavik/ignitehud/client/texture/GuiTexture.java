/*
 * Describes a GUI texture by its file id and pixel size, and resolves the id to a PNG in the
 * ignitehud namespace under textures/gui.
 */
package com.tellavik.ignitehud.client.texture;

import net.minecraft.resources.ResourceLocation;

public class GuiTexture {
    private final String id;
    public final int width;
    public final int height;

    /**
     * A square texture uses one size for both width and height.
     */
    public GuiTexture(String id, int size) {
        this.id = id;
        this.width = size;
        this.height = size;
    }

    public GuiTexture(String id, int width, int height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    public ResourceLocation get() {
        return ResourceLocation.fromNamespaceAndPath("ignitehud", "textures/gui/" + id + ".png");
    }
}
