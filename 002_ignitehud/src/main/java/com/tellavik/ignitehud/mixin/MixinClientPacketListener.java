package com.tellavik.ignitehud.mixin;

import com.tellavik.ignitehud.helpers.BossBarColourTracker;

import java.util.UUID;

import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({ClientboundBossEventPacket.class})
public abstract class MixinClientPacketListener {
    // Runs at the end of the add packet factory and records the event under its UUID. Entries
    // follow where these packets are built, not where they are received.
    @Inject(method = "createAddPacket", at = @At("TAIL"))
    private static void createAddPacket(BossEvent event, CallbackInfoReturnable<ClientboundBossEventPacket> cir) {
        BossBarColourTracker.put(event.getId(), event);
    }

    // Drops the entry when the matching remove packet is built.
    @Inject(method = "createRemovePacket", at = @At("TAIL"))
    private static void createRemovePacket(UUID serverUUID, CallbackInfoReturnable<ClientboundBossEventPacket> cir) {
        BossBarColourTracker.remove(serverUUID);
    }
}
