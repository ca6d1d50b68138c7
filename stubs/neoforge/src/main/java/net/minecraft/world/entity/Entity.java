// Stand-in for the game's Entity: name, air, freezing, hurt cooldown, vehicle and the fluid at eye level.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.fluids.FluidType;

public class Entity {
    public Component name;
    public int airSupply = 300;
    public boolean fullyFrozen;
    public int invulnerableTime;
    public Entity vehicle;
    public FluidType eyeFluid;

    public Entity(String name) {
        this.name = Component.literal(name);
    }

    public Component getName() {
        return name;
    }

    public int getAirSupply() {
        return airSupply;
    }

    /**
     * A plain flag here, where the game's Entity works it out from its ticks spent freezing.
     */
    public boolean isFullyFrozen() {
        return fullyFrozen;
    }

    public Entity getVehicle() {
        return vehicle;
    }

    public boolean isEyeInFluidType(FluidType type) {
        return type.equals(eyeFluid);
    }

    public boolean isSpectator() {
        return false;
    }
}
