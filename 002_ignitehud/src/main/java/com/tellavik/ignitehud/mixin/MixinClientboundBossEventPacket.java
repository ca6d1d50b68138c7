package com.tellavik.ignitehud.mixin;

import com.tellavik.ignitehud.client.bossbar.GuiBossBar;

import java.util.UUID;

import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ClientboundBossEventPacket.class)
public abstract class MixinClientboundBossEventPacket {

    /**
     * Hooks packet creation, not packet receipt. TAIL runs after the factory has built its packet,
     * keeping the registry keyed by the event's UUID in step with each add.
     */
    @Inject(
            method = "createAddPacket",
            at = @At("TAIL")
    )
    private static void createAddPacket(BossEvent event, CallbackInfoReturnable<ClientboundBossEventPacket> cir) {
        GuiBossBar.put(event.getId(), event);
    }

    /**
     * Drops the entry under the same UUID that createAddPacket stored.
     */
    @Inject(
            method = "createRemovePacket",
            at = @At("TAIL")
    )
    private static void createRemovePacket(UUID id, CallbackInfoReturnable<ClientboundBossEventPacket> cir) {
        GuiBossBar.remove(id);
    }
}
