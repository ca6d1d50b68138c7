// Stand-in for the Tough As Nails API: each player's body temperature, set by the caller.
package toughasnails.api.temperature;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

public class TemperatureHelper {

    private static final Map<EntityPlayer, TemperatureData> DATA = new WeakHashMap<>();

    public static TemperatureData getTemperatureData(EntityPlayer player) {
        return DATA.computeIfAbsent(player, p -> new TemperatureData());
    }

    public static class TemperatureData {

        public int rawValue = 12;
        private int lastRawValue = rawValue;

        public Temperature getTemperature() {
            return new Temperature(rawValue);
        }

        public boolean hasChanged() {
            boolean changed = rawValue != lastRawValue;
            lastRawValue = rawValue;
            return changed;
        }
    }

    public static class Temperature {

        private final int rawValue;

        public Temperature(int rawValue) {
            this.rawValue = rawValue;
        }

        public int getRawValue() {
            return rawValue;
        }

        public TemperatureScale.TemperatureRange getRange() {
            return TemperatureScale.TemperatureRange.of(rawValue);
        }
    }
}
