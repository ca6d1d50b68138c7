package com.tellavik.ignitehud.helpers;

import java.util.Map;
import java.util.UUID;

import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

/**
 * Applies each boss event packet the client receives to a registry's live map: an add records the
 * event under its UUID, the updates change the recorded event, and a remove drops it.
 */
public class BossEventPacketHandler implements ClientboundBossEventPacket.Handler {
    private final Map<UUID, BossEvent> events;

    public BossEventPacketHandler(Map<UUID, BossEvent> events) {
        this.events = events;
    }

    @Override
    public void add(UUID id, Component name, float progress, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay, boolean darkenScreen, boolean playMusic, boolean createWorldFog) {
        events.put(id, new LerpingBossEvent(id, name, progress, color, overlay, darkenScreen, playMusic, createWorldFog));
    }

    @Override
    public void remove(UUID id) {
        events.remove(id);
    }

    @Override
    public void updateProgress(UUID id, float progress) {
        events.get(id).setProgress(progress);
    }

    @Override
    public void updateName(UUID id, Component name) {
        events.get(id).setName(name);
    }

    @Override
    public void updateStyle(UUID id, BossEvent.BossBarColor color, BossEvent.BossBarOverlay overlay) {
        events.get(id).setColor(color);
        events.get(id).setOverlay(overlay);
    }
}
