// Stand-in for the game's ClientPacketListener: the client end of a connection. Handling a boss event
// packet runs the TAIL injections that the loaded mixin configs target at handleBossUpdate (see
// standin.neoforge.Mixins); the game's own boss overlay is a vanilla layer and keeps no state here.
package net.minecraft.client.multiplayer;

import net.minecraft.network.protocol.game.ClientboundBossEventPacket;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import standin.neoforge.Mixins;

public class ClientPacketListener {

    public void handleBossUpdate(ClientboundBossEventPacket packet) {
        Mixins.tail(ClientPacketListener.class, "handleBossUpdate", new CallbackInfo("handleBossUpdate", false), packet);
    }
}
