// Stand-in for Forge's holder of the game event bus; the stand-in game sets a new bus per start.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {

    public static EventBus EVENT_BUS = new EventBus();
}
