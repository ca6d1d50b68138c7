// Stand-in for NeoForge's VanillaGuiLayers: the vanilla layer the mod places its own below.
package net.neoforged.neoforge.client.gui;

import net.minecraft.resources.ResourceLocation;

public class VanillaGuiLayers {
    public static final ResourceLocation HOTBAR = ResourceLocation.withDefaultNamespace("hotbar");
}
