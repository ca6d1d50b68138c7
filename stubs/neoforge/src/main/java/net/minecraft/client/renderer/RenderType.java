// Stand-in for the game's RenderType (older GUI blit route): a name and a texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    public static RenderType guiTextured(ResourceLocation texture) {
        return new RenderType("gui_textured", texture);
    }
}
