// Stand-in for NeoForge's RegisterGuiLayersEvent: places mod layers in the host's ordered layer list.
package net.neoforged.neoforge.client.event;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.gui.GuiLayer;

public class RegisterGuiLayersEvent extends Event {
    public record Entry(ResourceLocation name, GuiLayer layer) {
    }

    private final List<Entry> layers;

    public RegisterGuiLayersEvent(List<Entry> layers) {
        this.layers = layers;
    }

    private int indexOf(ResourceLocation name) {
        for (int i = 0; i < layers.size(); i++) if (layers.get(i).name().equals(name)) return i;
        return -1;
    }

    public void registerBelow(ResourceLocation other, ResourceLocation id, GuiLayer layer) {
        if (indexOf(id) >= 0) throw new IllegalArgumentException("Layer already registered: " + id);
        int index = indexOf(other);
        if (index < 0) throw new IllegalArgumentException("No layer " + other);
        layers.add(index, new Entry(id, layer));
    }
}
