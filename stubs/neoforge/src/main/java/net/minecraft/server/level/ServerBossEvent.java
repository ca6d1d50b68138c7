// Stand-in for the game's ServerBossEvent: adding or removing a player sends it the add or remove
// packet, and a change of progress sends the update to every player it shows to.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.BossEvent;

public class ServerBossEvent extends BossEvent {
    private final Set<ServerPlayer> players = new HashSet<>();

    public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        super(UUID.randomUUID(), name, color, overlay);
    }

    public void addPlayer(ServerPlayer player) {
        if (players.add(player)) player.send(ClientboundBossEventPacket.createAddPacket(this));
    }

    public void removePlayer(ServerPlayer player) {
        if (players.remove(player)) player.send(ClientboundBossEventPacket.createRemovePacket(getId()));
    }

    @Override
    public void setProgress(float progress) {
        if (progress != this.progress) {
            super.setProgress(progress);
            players.forEach(player -> player.send(ClientboundBossEventPacket.createUpdateProgressPacket(this)));
        }
    }
}
