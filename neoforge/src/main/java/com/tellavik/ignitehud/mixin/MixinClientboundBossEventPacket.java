package com.tellavik.ignitehud.mixin;

import com.tellavik.ignitehud.client.bossbar.GuiBossBar;
import com.tellavik.ignitehud.helpers.BossEventPacketHandler;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public abstract class MixinClientboundBossEventPacket {

    /**
     * Hooks packet receipt on the client, not packet creation. TAIL runs after the client has
     * handled the packet, keeping the registry keyed by the event's UUID in step with each add,
     * update and remove.
     */
    @Inject(
            method = "handleBossUpdate",
            at = @At("TAIL")
    )
    private void handleBossUpdate(ClientboundBossEventPacket packet, CallbackInfo ci) {
        packet.dispatch(new BossEventPacketHandler(GuiBossBar.getAll()));
    }
}
