// Stand-in for the game's ServerBossEvent: adding a player builds the add packet, removing builds the remove packet.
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
        if (players.add(player)) ClientboundBossEventPacket.createAddPacket(this);
    }

    public void removePlayer(ServerPlayer player) {
        if (players.remove(player)) ClientboundBossEventPacket.createRemovePacket(getId());
    }
}
