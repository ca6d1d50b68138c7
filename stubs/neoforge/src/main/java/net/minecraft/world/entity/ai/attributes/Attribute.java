// Stand-in for the game's entity Attribute: a name and a default value.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
