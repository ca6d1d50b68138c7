// Stand-in for the Tough As Nails API: the season cycle of a world. The caller sets the ticks into
// the cycle; each sub-season lasts SUB_SEASON_TICKS.
package toughasnails.api.season;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.World;

public class SeasonHelper {

    public static final int SUB_SEASON_TICKS = 24000 * 5;
    private static final Map<World, SeasonData> DATA = new WeakHashMap<>();

    public static SeasonData getSeasonData(World world) {
        return DATA.computeIfAbsent(world, w -> new SeasonData());
    }

    public static class SeasonData {

        public int seasonCycleTicks;

        public Season.SubSeason getSubSeason() {
            return Season.SubSeason.values()[(seasonCycleTicks / SUB_SEASON_TICKS) % 12];
        }
    }
}
