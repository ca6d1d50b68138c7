// Stand-in for the game's texture manager: binding a texture of a mod's namespace loads it from
// assets/<namespace>/<path> on the classpath and fails when it is absent.
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager {

    public ResourceLocation bound;
    private final Set<ResourceLocation> loaded = new HashSet<>();

    public void func_110577_a(ResourceLocation resource) {
        if (!resource.func_110624_b().equals("minecraft") && !loaded.contains(resource)) {
            String path = "assets/" + resource.func_110624_b() + "/" + resource.func_110623_a();
            if (Thread.currentThread().getContextClassLoader().getResource(path) == null) {
                throw new IllegalStateException("Missing texture " + path);
            }
            loaded.add(resource);
        }
        bound = resource;
    }
}
