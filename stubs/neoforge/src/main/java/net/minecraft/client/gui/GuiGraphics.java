// Stand-in for the game's GuiGraphics. It draws nothing: every blit, sprite, string and item goes into
// a draw log with the layer being drawn. A texture of a loaded mod's namespace is read from the
// classpath (assets/<namespace>/<path>) and a missing one fails.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2fStack;

public class GuiGraphics {
    /** One draw call. For text, what is the string and w its font width; for items, the item id. */
    public record Draw(String layer, String kind, String what, int x, int y, float u, float v, int w, int h,
                       int regionW, int regionH, int texW, int texH, int color) {
        @Override
        public String toString() {
            if (kind.equals("vanilla")) return "[" + layer + "] vanilla layer";
            String head = String.format("[%s] %-8s %s at %d,%d", layer, kind, kind.equals("blit") || kind.equals("sprite") ? what : '"' + what + '"', x, y);
            String body = switch (kind) {
                case "blit" -> String.format(" uv %s,%s size %dx%d%s of %dx%d", fmt(u), fmt(v), w, h,
                        regionW == w && regionH == h ? "" : " from " + regionW + "x" + regionH, texW, texH);
                case "sprite", "backdrop" -> String.format(" size %dx%d", w, h);
                default -> "";
            };
            return head + body + String.format(" colour %08X", color);
        }

        private static String fmt(float f) {
            return f == (int) f ? String.valueOf((int) f) : String.valueOf(f);
        }
    }

    private static final Map<ResourceLocation, Object> TEXTURES = new HashMap<>();

    public final List<Draw> log = new ArrayList<>();
    private final Set<String> modNamespaces;
    /**
     * Nothing here applies this pose to the draws, so translations and scales pushed on it leave
     * the logged positions unchanged, whereas the game transforms every draw by it.
     */
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    public String layer = "";

    public GuiGraphics(Set<String> modNamespaces) {
        this.modNamespaces = modNamespaces;
    }

    public int guiWidth() {
        return Minecraft.getInstance().getWindow().getGuiScaledWidth();
    }

    public int guiHeight() {
        return Minecraft.getInstance().getWindow().getGuiScaledHeight();
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    private void texture(ResourceLocation location) {
        // Textures outside the given namespaces, the game's own among them, are neither loaded nor
        // checked.
        if (!modNamespaces.contains(location.getNamespace())) return;
        TEXTURES.computeIfAbsent(location, l -> {
            String path = "assets/" + l.getNamespace() + "/" + l.getPath();
            try (InputStream in = GuiGraphics.class.getClassLoader().getResourceAsStream(path)) {
                if (in == null) throw new IllegalStateException("Missing texture " + l + " (" + path + ")");
                Object image = ImageIO.read(in);
                if (image == null) throw new IllegalStateException("Not an image: " + path);
                return image;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    private void blitLog(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int rw, int rh, int tw, int th, int color) {
        texture(tex);
        log.add(new Draw(layer, "blit", tex.toString(), x, y, u, v, w, h, rw, rh, tw, th, color));
    }

    /**
     * The pipeline, which picks shader and blending in the game, is ignored here and not logged.
     */
    public void blit(RenderPipeline pipeline, ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        blitLog(tex, x, y, u, v, w, h, w, h, texW, texH, -1);
    }

    public void blit(RenderPipeline pipeline, ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH, int color) {
        blitLog(tex, x, y, u, v, w, h, w, h, texW, texH, color);
    }

    public void blit(RenderPipeline pipeline, ResourceLocation tex, int x, int y, float u, float v, int w, int h, int regionW, int regionH, int texW, int texH) {
        blitLog(tex, x, y, u, v, w, h, regionW, regionH, texW, texH, -1);
    }

    public void blitSprite(RenderPipeline pipeline, ResourceLocation sprite, int x, int y, int w, int h, int color) {
        texture(sprite);
        log.add(new Draw(layer, "sprite", sprite.toString(), x, y, 0, 0, w, h, w, h, w, h, color));
    }

    public void drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        if (text == null) return;
        log.add(new Draw(layer, shadow ? "text" : "textflat", text, x, y, 0, 0, font.width(text), 8, 0, 0, 0, 0, color));
    }

    public void drawString(Font font, String text, int x, int y, int color) {
        drawString(font, text, x, y, color, true);
    }

    public void drawString(Font font, Component text, int x, int y, int color) {
        drawString(font, text.getString(), x, y, color, true);
    }

    public void drawStringWithBackdrop(Font font, Component text, int x, int y, int width, int color) {
        log.add(new Draw(layer, "backdrop", text.getString(), x, y, 0, 0, width, 8, 0, 0, 0, 0, color));
    }

    /**
     * The entity and seed are ignored here, though the game uses them in picking how the item is
     * drawn.
     */
    public void renderItem(LivingEntity entity, ItemStack stack, int x, int y, int seed) {
        log.add(new Draw(layer, "item", stack.getItem().id + " x" + stack.count, x, y, 0, 0, 16, 16, 0, 0, 0, 0, -1));
    }
}
