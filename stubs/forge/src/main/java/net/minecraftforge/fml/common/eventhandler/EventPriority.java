// Stand-in for Forge's handler priorities, highest first.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
