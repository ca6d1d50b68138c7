/*
 * Checks the rules behind what the layers draw, reading frames of the running mod. A fresh Hud is
 * started before each test, and each layer() call draws a new frame from the current state.
 * Player, gui tick and world fields are changed between calls to step through thresholds and
 * timers. The rules cover health bar rows and blinks, the air icon, effect ordering, item-name
 * fading, durability colours and the clock.
 */
package com.tellavik.ignitehud;

import static com.tellavik.ignitehud.Hud.blits;
import static com.tellavik.ignitehud.Hud.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics.Draw;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.neoforged.neoforge.common.NeoForgeMod;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.neoforge.Sample;

/** The rules the HUD layers rest on, read from frames of the running mod. */
class HudRulesTest {
    @TempDir
    Path dir;
    /**
     * Replaced before every test by start(), so no state leaks between tests.
     */
    Hud hud;

    @BeforeEach
    void start() throws Exception {
        hud = Hud.start(dir, null);
    }

    static int alpha(Draw d) {
        // The top 8 bits of the ARGB colour; >>> avoids sign extension for opaque colours.
        return d.color() >>> 24;
    }

    @Test
    void healthBarTypeByEffectPulseHealingAndRegeneration() {
        // Steps add to the state before them, so each expected row shows precedence: poison over
        // absorption, freezing over poison, wither over freezing.
        List<Object[]> order = List.of(new Object[] {MobEffects.ABSORPTION, 10}, new Object[] {MobEffects.POISON, 20},
                new Object[] {null, 40}, new Object[] {MobEffects.WITHER, 30});
        for (Object[] step : order) {
            // Freezing is not an effect, so a null entry sets the frozen flag instead.
            if (step[0] == null) hud.player.fullyFrozen = true;
            else hud.player.addEffect(new MobEffectInstance((Holder<MobEffect>) step[0], 600, 0));
            assertEquals(step[1], (int) blits(hud.layer("player_health"), "health").get(0).v());
        }
        // Low health pulses the fill, opaque at its brightest (tick 0); at full health it stays opaque.
        hud.game.mc.gui.guiTicks = 9;
        // At full health the fill stays opaque even at tick 9.
        assertEquals(0xFF, alpha(blits(hud.layer("player_health"), "health").get(1)));
        hud.player.health = 3;
        hud.game.mc.gui.guiTicks = 0;
        assertEquals(0xFF, alpha(blits(hud.layer("player_health"), "health").get(1)));
        hud.game.mc.gui.guiTicks = 9;
        // At health 3 the fill pulses: opaque at tick 0, alpha 52 at tick 9.
        assertEquals(52, alpha(blits(hud.layer("player_health"), "health").get(1)));
        // Regeneration frame by gui tick; no healing blink at unchanged health, even in the hurt cooldown.
        hud.player.invulnerableTime = 5;
        hud.player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 600, 0));
        List<Draw> health = hud.layer("player_health");
        assertTrue(blits(health, "health-heal").isEmpty());
        // Regeneration draws from its own texture, here at v 45 for this gui tick.
        assertEquals(45, (int) blits(health, "health-regen").get(0).v());
        // A drop starts a 20-tick blink, shown on odd steps of 3 ticks, then none at unchanged health.
        hud.player.health = 2;
        StringBuilder blink = new StringBuilder();
        for (int tick = 9; tick <= 30; tick += 3) {
            hud.game.mc.gui.guiTicks = tick;
            blink.append(blits(hud.layer("player_health"), "health-heal").size());
        }
        // Samples at ticks 9, 12 … 30; tick 30 is past the 20-tick blink, so the last sample is 0.
        assertEquals("01010100", blink.toString());
    }

    @Test
    void airIconByRemainingAir() {
        hud.player.eyeFluid = NeoForgeMod.WATER_TYPE.value();
        // Pairs of air and expected icon u: 5 or more gives 0, 3 to 4 gives 10, 1 to 2 gives 20,
        // and 0 gives -10.
        int[][] airToU = {{300, 0}, {5, 0}, {4, 10}, {3, 10}, {2, 20}, {1, 20}, {0, -10}};
        for (int[] c : airToU) {
            hud.player.airSupply = c[0];
            List<Draw> air = hud.layer("air_level");
            assertEquals(c[1], (int) air.get(2).u(), "air " + c[0]);
            // Fill width is the integer air * 121 / 300, e.g. 5 air gives 605 / 300 = 2.
            assertEquals(c[0] * 121 / 300, air.get(1).w());
        }
    }

    @Test
    void effectGridBackgroundsBlinkAndHiddenIcons() {
        // Screen size, used to derive the expected grid positions.
        int w = 427, h = 240;
        for (int i = 0; i < 5; i++) {
            hud.player.addEffect(new MobEffectInstance(Holder.direct(new MobEffect(
                    ResourceLocation.withDefaultNamespace("e" + i), i != 1, i)), 1000 + i, 0, i == 2, true, true));
        }
        List<Draw> frames = blits(hud.layer("effects"), "effects");
        // Sorted longest first, the ambient one before all; four a row, leftward from the right, then up.
        assertEquals(List.of(w - 42 + "," + (h - 32) + " v34", w - 72 + "," + (h - 32) + " v0", w - 102 + "," + (h - 32) + " v0",
                w - 132 + "," + (h - 32) + " v17", w - 42 + "," + (h - 59) + " v0"),
                frames.stream().map(d -> d.x() + "," + d.y() + " v" + (int) d.v()).toList());
        // Blink only for a finite, non-ambient effect in its last 200 ticks.
        hud.player.addEffect(new MobEffectInstance(MobEffects.SPEED, 150, 0));
        hud.player.addEffect(new MobEffectInstance(MobEffects.HUNGER, 150, 0, true, true, true));
        List<Draw> sprites = hud.layer("effects").stream().filter(d -> d.kind().equals("sprite")).toList();
        // substring(21) strips the 21-character "minecraft:mob_effect/" prefix; ambient Hunger
        // sorts right after e2, and the 150-tick Speed sorts last.
        assertEquals(List.of("e2", "hunger", "e4", "e3", "e1", "e0", "speed"), sprites.stream().map(d -> d.what().substring(21)).toList());
        // Only Speed blinks; Hunger is ambient, and the e effects are not in their last 200 ticks.
        assertTrue(alpha(sprites.get(6)) < 0xFF);
        assertEquals(List.of(0xFF), sprites.subList(0, 6).stream().map(HudRulesTest::alpha).distinct().toList());
        // An effect without an icon is skipped; those after it are still drawn.
        hud.player.addEffect(new MobEffectInstance(MobEffects.POISON, 1002, 0, false, true, false));
        // The icon-less Poison adds no frame, so the count stays 7.
        assertEquals(7, blits(hud.layer("effects"), "effects").size());
    }

    @Test
    void itemNameFadesOutAndSitsLowerWhenThePlayerCannotBeHurt() {
        ItemStack sword = new ItemStack(Sample.DIAMOND_SWORD, 1);
        sword.set(DataComponents.CUSTOM_NAME, Component.literal("Edge"));
        hud.player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        // 151 consecutive frames; each layer() call advances the name's display timer by one
        // frame.
        int[] alphas = new int[151];
        for (int frame = 0; frame < 151; frame++) {
            List<Draw> tip = hud.layer("item_name");
            alphas[frame] = tip.isEmpty() ? 0 : alpha(tip.get(0));
        }
        // The name stays opaque through frame 139, fades to 0x80 at 144 and 0x19 at 148, and is
        // gone from 149.
        assertEquals(List.of(0xFF, 0xFF, 0x80, 0x19, 0, 0), List.of(alphas[0], alphas[139], alphas[144], alphas[148], alphas[149], alphas[150]));
        hud.game.mc.gameMode.playerMode = GameType.CREATIVE;
        hud.player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Sample.TORCH, 1));
        Draw tip = hud.layer("item_name").get(0);
        // In creative the name sits at 240 - 67 + 14 = 187, 14 pixels below the survival position
        // 173.
        assertEquals("Torch " + (240 - 67 + 14), tip.what() + " " + tip.y());
    }

    @Test
    void durabilityColourPulseAndUnbreakableGlint() {
        ItemStack sword = new ItemStack(Sample.DIAMOND_SWORD, 1);
        hud.player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        // Diamond sword durability 1561: unworn is green, about half worn is yellow, fully worn is
        // red, following HSVtoRGB at twice the remaining fraction.
        int[][] damageToRgb = {{0, 0x00FF00}, {780, 0xFFFF00}, {1561, 0xFF0000}};
        for (int[] c : damageToRgb) {
            sword.damage = c[0];
            // The second blit is the durability bar; the mask drops its alpha to compare RGB only.
            assertEquals(c[1], blits(hud.layer("equipped_items"), "items").get(1).color() & 0xFFFFFF, "damage " + c[0]);
        }
        // Past 90% wear the slot pulses: its alpha follows the gui ticks.
        sword.damage = 1500;
        hud.game.mc.gui.guiTicks = 0;
        assertEquals(0xFF, alpha(blits(hud.layer("equipped_items"), "items").get(0)));
        hud.game.mc.gui.guiTicks = 3;
        List<Draw> pulsing = blits(hud.layer("equipped_items"), "items");
        assertTrue(alpha(pulsing.get(0)) < 0xC0);
        // The durability bar fades with the slot.
        assertEquals(alpha(pulsing.get(0)), alpha(pulsing.get(1)));
        // Unbreakable removes the v 23 bar; the second blit moves to v 25.
        sword.set(DataComponents.UNBREAKABLE, true);
        List<Draw> slot = blits(hud.layer("equipped_items"), "items");
        assertEquals(List.of("0,0", "0,25"), slot.stream().map(d -> (int) d.u() + "," + (int) d.v()).toList());
    }

    @Test
    void timeOfDayAndMoonPhase() {
        // Triples of tick, icon u and icon v. The icon changes at 12541 and back at 23458, and
        // after five full days u is 50.
        long[][] tickToIcon = {{0, 0, 3}, {12540, 0, 3}, {12541, 0, 13}, {23457, 0, 13}, {23458, 0, 3}, {5 * 24000 + 13000, 50, 13}};
        // The time is 06:00 plus ticks / 1000 hours, e.g. 12540 gives 18.54 hours, 18:32.
        String[] times = {"06:00", "18:32", "18:32", "05:27", "05:27", "19:00"};
        for (int i = 0; i < times.length; i++) {
            hud.game.mc.level.dayTime = tickToIcon[i][0];
            List<Draw> clock = hud.layer("clock");
            assertEquals(times[i], texts(clock).get(1));
            // The fourth clock blit is the icon, after the three box pieces.
            Draw icon = blits(clock, "clock").get(3);
            assertEquals(tickToIcon[i][1] + "," + tickToIcon[i][2], (int) icon.u() + "," + (int) icon.v(), "tick " + tickToIcon[i][0]);
        }
        // The last tick set, 5 * 24000 + 13000, is in day 6.
        assertEquals("Day 6", texts(hud.layer("clock")).get(0));
    }

    @Test
    void creativeAndSpectatorHideTheSurvivalParts() {
        hud.player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Sample.TORCH, 1));
        hud.player.eyeFluid = NeoForgeMod.WATER_TYPE.value();
        hud.player.addEffect(new MobEffectInstance(MobEffects.SPEED, 600, 0));
        hud.game.mc.level.getLevelData().hardcore = true;
        // Layers that should draw only in a survival mode, given the setup above.
        List<String> survival = List.of("experience_bar", "experience_level", "hardcore_icon", "player_health", "widget_attributes", "air_level", "effects");
        List<String> always = List.of("player_frame", "player_icon", "player_name", "clock");
        assertTrue(layers().containsAll(survival));
        hud.game.mc.gameMode.playerMode = GameType.CREATIVE;
        List<String> creative = layers();
        assertTrue(survival.stream().noneMatch(creative::contains), creative.toString());
        assertTrue(creative.containsAll(always) && creative.containsAll(List.of("item_name", "equipped_items")));
        // In creative the name moves to y 26, from 16 in survival.
        assertEquals(26, hud.layer("player_name").get(0).y());
        hud.game.mc.gameMode.playerMode = GameType.SPECTATOR;
        List<String> spectator = layers();
        // Spectator also drops the item name and equipped items.
        assertTrue(spectator.containsAll(always) && !spectator.contains("item_name") && !spectator.contains("equipped_items"), spectator.toString());
    }

    private List<String> layers() {
        // The distinct mod layers in the frame, with the 10-character "ignitehud:" prefix removed.
        return hud.frame().stream().map(Draw::layer).filter(l -> l.startsWith("ignitehud:")).map(l -> l.substring(10)).distinct().toList();
    }
}
