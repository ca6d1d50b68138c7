// Stand-in for the Tough As Nails API: each player's thirst, set by the caller.
package toughasnails.api.thirst;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

public class ThirstHelper {

    private static final Map<EntityPlayer, ThirstData> DATA = new WeakHashMap<>();

    public static ThirstData getThirstData(EntityPlayer player) {
        return DATA.computeIfAbsent(player, p -> new ThirstData());
    }

    public static class ThirstData {

        public int thirst = 20;

        public int getThirst() {
            return thirst;
        }
    }
}
