/*
 * Checks the config path end to end: a value edited on the mod's GuiConfig screen lands in
 * Config's static fields, in config/ignitehud.cfg under the temp game dir, and in the next HUD
 * frame. A file written before start is read, and keys it lacks are saved with their defaults.
 * Only a ConfigChangedEvent for ignitehud copies stored values into the fields.
 */
package com.tellavik.ignitehud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import com.tellavik.ignitehud.config.Config;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

/** The config file, and the config screen reached from the mod list. */
class ConfigScreenTest extends GameTestBase {

    @Test
    void configScreenChangeReachesFileAndHud() throws Exception {
        start();
        // Slot 8 gets the item the time panel needs, so the 44x14 panel at uv 12,19 is drawn
        // before the setting changes.
        player.field_71071_by.mainInventory[8] = new ItemStack(Items.field_151113_aN);
        frame();
        assertDrawn("uv 12,19 size 44x14");

        game.openModConfig("ignitehud");
        GuiConfig root = (GuiConfig) game.minecraft.field_71462_r;
        frame();
        assertDrawn("text \"Ignite HUD Config\"");
        assertDrawn("text \"[Fat Steve]\"");
        root.clickCategory("Vanilla");
        GuiConfig page = (GuiConfig) game.minecraft.field_71462_r;
        frame();
        assertDrawn("text \"config.gui.vanilla.time: true\"");
        page.setValue("config.gui.vanilla.time", false);
        page.clickDone();

        // Done on the category page returns to the root config screen rather than closing the
        // config.
        assertSame(root, game.minecraft.field_71462_r);
        assertFalse(Config.enableTime);
        assertTrue(Files.readString(new File(gameDir, "config/ignitehud.cfg").toPath()).contains("B:config.gui.vanilla.time=false"));
        // Closing the screen with null lets the HUD render again, now without the time panel.
        game.minecraft.func_147108_a(null);
        frame();
        assertNotDrawn("uv 12,19 size 44x14");
    }

    @Test
    void fileValuesAreReadAndMissingKeysSavedWithDefaults() throws Exception {
        File cfg = new File(gameDir, "config/ignitehud.cfg");
        cfg.getParentFile().mkdirs();
        // Only the compass key is written; time must come back with its default true, and the
        // missing season key must be added to the file.
        Files.writeString(cfg.toPath(), "vanilla {\n    B:config.gui.vanilla.compass=false\n}\n");
        start();
        assertFalse(Config.enableCompass);
        assertTrue(Config.enableTime);
        String saved = Files.readString(cfg.toPath());
        assertTrue(saved.contains("B:config.gui.vanilla.compass=false"), saved);
        assertTrue(saved.contains("B:config.gui.toughasnails.season=true"), saved);
    }

    @Test
    void onlyThisModsConfigEventSyncsTheFields() throws Exception {
        start();
        // The stored property changes first, but the field follows only after the ignitehud event;
        // the othermod event leaves it true.
        Config.getConfig().get(Config.Category_Vanilla, "config.gui.vanilla.target", true).set(false);
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertTrue(Config.enableTarget);
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("ignitehud"));
        assertFalse(Config.enableTarget);
    }
}
