// Stand-in for Forge's living-entity render events.
package net.minecraftforge.client.event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderLivingEvent extends Event {

    private final EntityLivingBase entity;

    /**
     * Only the entity; the game's event also carries renderer, position and partial ticks.
     */
    public RenderLivingEvent(EntityLivingBase entity) {
        this.entity = entity;
    }

    public EntityLivingBase getEntity() {
        return entity;
    }

    public static class Specials extends RenderLivingEvent {

        public Specials(EntityLivingBase entity) {
            super(entity);
        }

        public static class Pre extends Specials {

            public Pre(EntityLivingBase entity) {
                super(entity);
            }

            @Override
            public boolean isCancelable() {
                return true;
            }
        }
    }
}
