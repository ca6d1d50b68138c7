// Stand-in for the game client: the singleton and the state the mod reads, set by the stand-in
// game and by tests.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class Minecraft {

    private static Minecraft instance;

    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final GameSettings field_71474_y = new GameSettings();
    public final TextureManager field_71446_o = new TextureManager();
    public final GuiIngame field_71456_v = new GuiIngame();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();
    public World field_71441_e;
    public EntityPlayerSP field_71439_g;
    public RayTraceResult field_71476_x = new RayTraceResult(null);
    public GuiScreen field_71462_r;
    public Entity renderViewEntity;
    private final SkinManager skinManager = new SkinManager();
    private final RenderManager renderManager = new RenderManager();
    private final RenderItem renderItem = new RenderItem();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public SkinManager func_152342_ad() {
        return skinManager;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public Entity func_175606_aa() {
        return renderViewEntity;
    }

    /**
     * This only stores and sizes the screen. The game also closes the old screen, fires the open
     * event, and shows the main menu in place of null when no world is loaded.
     */
    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution scaled = new ScaledResolution(this);
            screen.func_146280_a(this, scaled.func_78326_a(), scaled.func_78328_b());
        }
    }
}
