/*
 * Shared setup for the game tests: start builds a fresh StandInGame in a per-test temp directory
 * with the listed extra mod ids, frame renders once and keeps that frame's draw log, and the
 * assertions search that log for substrings.
 */
package com.tellavik.ignitehud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.io.TempDir;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import standin.forge.StandInGame;

/** Starts the mod in the stand-in game and reads the draw log of its frames. */
abstract class GameTestBase {

    @TempDir
    File gameDir;
    StandInGame game;
    EntityPlayerSP player;
    List<String> frame;

    void start(String... otherMods) throws Exception {
        game = new StandInGame(gameDir, Arrays.asList(otherMods));
        player = game.player;
    }

    /**
     * The assertions read the stored log, so frame() must run before the first assertDrawn or
     * frame is still null.
     */
    List<String> frame() {
        frame = game.renderFrame();
        return frame;
    }

    void hold(Item item) {
        player.field_71071_by.mainInventory[0] = new ItemStack(item);
    }

    /**
     * A fragment passes if any single line contains it; a failure prints the whole frame for
     * diagnosis.
     */
    void assertDrawn(String fragment) {
        assertTrue(frame.stream().anyMatch(line -> line.contains(fragment)), "missing: " + fragment + "\n" + String.join("\n", frame));
    }

    void assertNotDrawn(String fragment) {
        assertFalse(frame.stream().anyMatch(line -> line.contains(fragment)), "drawn: " + fragment + "\n" + String.join("\n", frame));
    }
}
