// Stand-in for the game's vertex buffer: collects position and texture coordinates; each four
// vertices of a quad are logged as one textured quad (its bounds and uv bounds).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.vertex.VertexFormat;
import standin.forge.DrawLog;

public class VertexBuffer {

    private final List<double[]> vertices = new ArrayList<>();
    private double[] current = new double[5];

    /**
     * The mode and format are ignored, and draw always groups vertices by four. Unlike the game, a
     * second call before draw does not throw but drops the collected vertices.
     */
    public void func_181668_a(int glMode, VertexFormat format) {
        vertices.clear();
    }

    public VertexBuffer func_181662_b(double x, double y, double z) {
        current[0] = x;
        current[1] = y;
        current[2] = z;
        return this;
    }

    public VertexBuffer func_187315_a(double u, double v) {
        current[3] = u;
        current[4] = v;
        return this;
    }

    public void func_181675_d() {
        vertices.add(current);
        current = new double[5];
    }

    void draw() {
        for (int i = 0; i + 3 < vertices.size(); i += 4) {
            double[] min = {Double.MAX_VALUE, Double.MAX_VALUE, 0, Double.MAX_VALUE, Double.MAX_VALUE};
            double[] max = {-Double.MAX_VALUE, -Double.MAX_VALUE, 0, -Double.MAX_VALUE, -Double.MAX_VALUE};
            for (double[] vertex : vertices.subList(i, i + 4)) {
                for (int k = 0; k < 5; k++) {
                    min[k] = Math.min(min[k], vertex[k]);
                    max[k] = Math.max(max[k], vertex[k]);
                }
            }
            DrawLog.add("tquad " + Minecraft.func_71410_x().field_71446_o.bound + " " + DrawLog.num(min[0]) + "," + DrawLog.num(min[1]) + " size "
                    + DrawLog.num(max[0] - min[0]) + "x" + DrawLog.num(max[1] - min[1]) + " uv " + DrawLog.num(min[3]) + "," + DrawLog.num(min[4])
                    + "-" + DrawLog.num(max[3]) + "," + DrawLog.num(max[4]));
        }
        vertices.clear();
    }
}
