// Stand-in renderer output: every quad, string, item, tooltip and entity the game would draw is
// appended here as one line, which the stand-in game prints and tests read.
package standin.forge;

import java.util.ArrayList;
import java.util.List;

public class DrawLog {

    public static final List<String> LINES = new ArrayList<>();

    public static void add(String line) {
        LINES.add(line);
    }

    public static String num(double value) {
        return value == Math.rint(value) ? Long.toString((long) value) : String.format("%.3f", value);
    }

    public static String color(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }
}
