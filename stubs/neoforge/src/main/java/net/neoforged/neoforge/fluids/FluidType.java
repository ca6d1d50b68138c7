// Stand-in for NeoForge's FluidType.
package net.neoforged.neoforge.fluids;

public record FluidType(String name) {
}
