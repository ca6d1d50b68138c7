// Stand-in for the game's entity render manager: the entity the view is rendered from.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderManager {

    public Entity field_78734_h;
}
