// Stand-in for the game's skin manager: the textures known for each profile (set by the caller,
// as the session service would answer) and the location a downloaded skin gets.
package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.util.ResourceLocation;

public class SkinManager {

    public final Map<UUID, Map<MinecraftProfileTexture.Type, MinecraftProfileTexture>> profileTextures = new HashMap<>();

    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> func_152788_a(GameProfile profile) {
        return profileTextures.getOrDefault(profile.getId(), new HashMap<>());
    }

    public ResourceLocation func_152792_a(MinecraftProfileTexture profileTexture, MinecraftProfileTexture.Type textureType) {
        return new ResourceLocation(textureType.name().toLowerCase() + "s/" + profileTexture.getHash());
    }
}
