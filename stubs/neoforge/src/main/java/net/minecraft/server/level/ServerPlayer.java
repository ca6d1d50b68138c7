// Stand-in for the game's ServerPlayer: a player a boss bar can be shown to. A packet sent to it goes
// to its own client's packet listener, as over the network.
package net.minecraft.server.level;

import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundBossEventPacket;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final ClientPacketListener client = new ClientPacketListener();

    public ServerPlayer(String name) {
        super(name);
    }

    public void send(ClientboundBossEventPacket packet) {
        client.handleBossUpdate(packet);
    }
}
