// Stand-in for the game's ResourceLocation (namespace:path identifier).
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    /**
     * Unlike the game, nothing rejects invalid characters.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation("minecraft", path);
    }

    @Override
    public String toString() {
        return getNamespace + ":" + getPath;
    }
}
