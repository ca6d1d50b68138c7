package com.tellavik.ignitehud.mixin;

import com.tellavik.ignitehud.helpers.BossBarColourTracker;
import com.tellavik.ignitehud.helpers.BossEventPacketHandler;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({ClientPacketListener.class})
public abstract class MixinClientPacketListener {
    // Runs at the end of the client's handling of each boss event packet and applies it to the
    // tracker under the event's UUID. Entries follow the packets the client receives, from a
    // remote server as from its own.
    @Inject(method = "handleBossUpdate", at = @At("TAIL"))
    private void handleBossUpdate(ClientboundBossEventPacket packet, CallbackInfo ci) {
        packet.dispatch(new BossEventPacketHandler(BossBarColourTracker.getAll()));
    }
}
