// Stand-in for the game's ClientboundBossEventPacket. Its factories run the TAIL injections that the
// loaded mixin configs target at them (see standin.neoforge.Mixins).
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.world.BossEvent;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import standin.neoforge.Mixins;

public class ClientboundBossEventPacket {
    public final UUID id;
    public final String operation;

    private ClientboundBossEventPacket(UUID id, String operation) {
        this.id = id;
        this.operation = operation;
    }

    public static ClientboundBossEventPacket createAddPacket(BossEvent event) {
        ClientboundBossEventPacket packet = new ClientboundBossEventPacket(event.getId(), "add");
        Mixins.tail(ClientboundBossEventPacket.class, "createAddPacket", new CallbackInfoReturnable<>("createAddPacket", false, packet), event);
        return packet;
    }

    public static ClientboundBossEventPacket createRemovePacket(UUID id) {
        ClientboundBossEventPacket packet = new ClientboundBossEventPacket(id, "remove");
        Mixins.tail(ClientboundBossEventPacket.class, "createRemovePacket", new CallbackInfoReturnable<>("createRemovePacket", false, packet), id);
        return packet;
    }
}
