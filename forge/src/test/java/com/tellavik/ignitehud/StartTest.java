/*
 * Starts the mod through the test game's loader and checks the result: the registered mod is the
 * instance, the proxy is the client one, the config file holds enabled defaults, P is the first
 * key binding, and a frame draws the player name instead of vanilla health.
 */
package com.tellavik.ignitehud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import com.tellavik.ignitehud.proxy.ClientProxy;

class StartTest extends GameTestBase {

    @Test
    void loaderStartsTheModWithConfigKeyAndHandlers() throws Exception {
        start();

        assertSame(game.loader.mods.get("ignitehud"), Ignite.instance);
        assertInstanceOf(ClientProxy.class, Ignite.proxy);
        String cfg = Files.readString(new File(gameDir, "config/ignitehud.cfg").toPath());
        // The file text is passed as the failure message, so a failed check prints the whole
        // config.
        assertTrue(cfg.contains("B:config.gui.vanilla.time=true"), cfg);
        assertTrue(cfg.contains("B:config.gui.fatsteve.carryweight=true"), cfg);
        assertEquals(Keyboard.KEY_P, game.minecraft.field_71474_y.keyBindings.get(0).keyCode);
        frame();
        assertNotDrawn("vanilla HEALTH");
        assertDrawn("text \"Steve\" 35,10");
    }
}
