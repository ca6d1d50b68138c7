// Stand-in for the client's player controller: the HUD is drawn in survival and adventure modes.
package net.minecraft.client.multiplayer;

public class PlayerControllerMP {

    public enum GameType {
        SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
    }

    public GameType gameType = GameType.SURVIVAL;

    public boolean func_78763_f() {
        return gameType == GameType.SURVIVAL || gameType == GameType.ADVENTURE;
    }
}
