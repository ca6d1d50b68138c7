// Stand-in for the Tough As Nails API: the temperature scale, raw values 0 to 25 in five ranges.
package toughasnails.api.temperature;

public class TemperatureScale {

    public enum TemperatureRange {
        ICY(5), COOL(10), MILD(14), WARM(19), HOT(25);

        private final int upper;

        TemperatureRange(int upper) {
            this.upper = upper;
        }

        static TemperatureRange of(int rawValue) {
            for (TemperatureRange range : values()) {
                if (rawValue <= range.upper) {
                    return range;
                }
            }
            return HOT;
        }
    }
}
