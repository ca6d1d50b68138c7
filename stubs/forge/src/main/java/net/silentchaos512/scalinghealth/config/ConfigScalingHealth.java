// Stand-in for the Scaling Health config: its render flags, the difficulty maximum and the area
// difficulty, worked out from the difficulty of the players near a position as the mode says.
package net.silentchaos512.scalinghealth.config;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ConfigScalingHealth {

    public static boolean CHANGE_HEART_RENDERING = true;
    public static boolean RENDER_DIFFICULTY_METER = true;
    public static boolean RENDER_DIFFICULTY_METER_ALWAYS = true;
    public static float DIFFICULTY_MAX = 250;
    public static int AREA_DIFFICULTY_RADIUS = 256;
    public static AreaDifficultyMode AREA_DIFFICULTY_MODE = AreaDifficultyMode.AVERAGE;
    public static final Map<EntityPlayer, Double> PLAYER_DIFFICULTY = new WeakHashMap<>();

    public enum AreaDifficultyMode {
        AVERAGE, MIN_LEVEL, MAX_LEVEL;

        public double getAreaDifficulty(World world, BlockPos pos) {
            double sum = 0, min = Double.MAX_VALUE, max = 0;
            int count = 0;
            for (EntityPlayer player : world.field_73010_i) {
                BlockPos at = player.func_180425_c();
                double dx = at.x() - pos.x(), dz = at.z() - pos.z();
                if (dx * dx + dz * dz <= (double) AREA_DIFFICULTY_RADIUS * AREA_DIFFICULTY_RADIUS) {
                    double difficulty = PLAYER_DIFFICULTY.getOrDefault(player, 0.0);
                    sum += difficulty;
                    min = Math.min(min, difficulty);
                    max = Math.max(max, difficulty);
                    count++;
                }
            }
            if (count == 0) {
                return 0;
            }
            return this == AVERAGE ? sum / count : this == MIN_LEVEL ? min : max;
        }
    }
}
