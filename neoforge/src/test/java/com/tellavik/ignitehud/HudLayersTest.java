/*
 * Tests one HUD layer at a time. Each test starts the mod in a fresh game through Hud.start, sets
 * a piece of player or world state, and compares the draw calls of one layer in the next frame by
 * position, texture offset and size. uv() turns a draw into an "x,y u,v wxh" string, so
 * expectations read as plain text.
 */
package com.tellavik.ignitehud;

import static com.tellavik.ignitehud.Hud.blits;
import static com.tellavik.ignitehud.Hud.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics.Draw;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForgeMod;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.neoforge.Sample;

/** One test per HUD layer, each from the start: loader -> IgniteHUD -> layers -> frame. */
class HudLayersTest {
    /**
     * A fresh directory per test, so the config written at startup never carries over.
     */
    @TempDir
    Path dir;

    static String uv(Draw d) {
        // u and v are cast to int, so expectations carry no fractional digits.
        return d.x() + "," + d.y() + " " + (int) d.u() + "," + (int) d.v() + " " + d.w() + "x" + d.h();
    }

    @Test
    void startRegistersLayersConfigAndHandlers() throws Exception {
        // A null config writes no file first, so the mod creates its own default file, which is
        // read below.
        Hud hud = Hud.start(dir, null);
        List<String> names = hud.game.layers.stream().map(e -> e.name().toString()).toList();
        int hotbar = names.indexOf("minecraft:hotbar");
        assertEquals(List.of("experience_bar", "player_icon", "player_frame", "experience_level", "hardcore_icon",
                "player_name", "player_health", "widget_attributes", "vehicle_info", "boss_bar", "clock", "air_level",
                "item_name", "equipped_items", "effects").stream().map(n -> "ignitehud:" + n).toList(),
                names.subList(hotbar - 15, hotbar));
        String toml = Files.readString(dir.resolve("config/ignitehud-common.toml"));
        // 21 enable keys default to true: 15 layer toggles plus 6 for single attributes and clock
        // lines, the same keys ConfigApiBossTest switches off.
        assertEquals(21, toml.lines().filter(l -> l.matches("enable_\\w+ = true")).count());
        // A layer drawing the player's name shows the handlers were registered and run.
        assertTrue(texts(hud.layer("player_name")).contains("Steve"), "GuiEvents' layers draw");
    }

    @Test
    void blockedVanillaLayersAreCancelled() throws Exception {
        List<String> drawn = Hud.start(dir, null).frame().stream().map(Draw::layer).distinct().toList();
        for (String blocked : List.of("air_level", "armor_level", "experience_bar", "food_level", "jump_meter",
                "vehicle_health", "player_health", "effects", "selected_item_name", "boss_overlay",
                "experience_level", "contextual_info_bar_background")) {
            // Each vanilla layer that the mod replaces must be absent from the frame.
            assertTrue(!drawn.contains("minecraft:" + blocked), blocked);
        }
        // Other vanilla layers still draw, so cancelling works name by name.
        assertTrue(drawn.containsAll(List.of("minecraft:hotbar", "minecraft:chat", "ignitehud:player_health")));
    }

    @Test
    void playerFrameIconNameHardcoreAndExperience() throws Exception {
        Hud hud = Hud.start(dir, null);
        hud.player.experienceLevel = 12;
        hud.player.experienceProgress = 0.5F;
        // Hardcore must be set, or hardcore_icon draws nothing.
        hud.game.mc.level.getLevelData().hardcore = true;
        assertEquals("20,15 0,0 29x29", uv(blits(hud.layer("player_frame"), "base").get(0)));
        // Two 17x17 pieces of the skin texture are drawn at the same spot.
        assertEquals(List.of("26,21 17,17 17x17", "26,21 85,17 17x17"), hud.layer("player_icon").stream().map(HudLayersTest::uv).toList());
        assertEquals("minecraft:textures/entity/player/wide/steve.png", hud.layer("player_icon").get(0).what());
        assertEquals("30,14 0,29 10x10", uv(hud.layer("hardcore_icon").get(0)));
        Draw name = hud.layer("player_name").get(0);
        assertEquals("Steve 56,16", name.what() + " " + name.x() + "," + name.y());
        // The fill grows from the bottom: half progress of the 25-pixel bar gives 13 rows, so y =
        // 17 + 12 = 29 and v = 25 - 13 = 12.
        assertEquals(List.of("18,17 0,0 5x25", "18,29 5,12 5x13"), hud.layer("experience_bar").stream().map(HudLayersTest::uv).toList());
        Draw level = hud.layer("experience_level").get(4);
        // The fifth draw carries the level number in opaque 0xFFC8FF8F, the value hexToARGB gives
        // for "#C8FF8F".
        assertEquals("12 29,38 FFC8FF8F", level.what() + " " + level.x() + "," + level.y() + " " + Integer.toHexString(level.color()).toUpperCase());
    }

    @Test
    void healthBar() throws Exception {
        Hud hud = Hud.start(dir, null);
        hud.player.health = 10;
        // Health 10 of the default maximum 20 fills 91 * 10 / 20 = 45.5, drawn as 45 of 91.
        assertEquals(List.of("54,27 0,0 91x5", "54,27 0,5 45x5"), hud.layer("player_health").stream().map(HudLayersTest::uv).toList());
    }

    @Test
    void attributeRowFoodSaturationArmorToughness() throws Exception {
        Hud hud = Hud.start(dir, null);
        hud.player.getFoodData().foodLevel = 17;
        hud.player.getFoodData().saturationLevel = 3.6F;
        hud.player.getAttribute(Attributes.ARMOR).setBaseValue(12);
        hud.player.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(2.5);
        List<Draw> row = hud.layer("widget_attributes");
        // Saturation 3.6 shows "3" and toughness 2.5 shows "2": the numbers are truncated.
        assertEquals(List.of("17", "3", "12", "2"), texts(row));
        // Food, saturation, armor and toughness icons at x 55, 84, 107 and 136, each a 10x10 piece
        // of the base texture.
        assertEquals(List.of("55,34 10,29 10x10", "84,34 30,29 10x10", "107,34 50,29 10x10", "136,34 60,29 10x10"),
                blits(row, "base").stream().map(HudLayersTest::uv).toList());
        // At food 2 the icon pulses; at its brightest (tick 0) it is opaque.
        hud.player.getFoodData().foodLevel = 2;
        // Tick 0 is the brightest point of the pulse, so alpha is full.
        assertEquals(0xFF, blits(hud.layer("widget_attributes"), "base").get(0).color() >>> 24);
    }

    @Test
    void airBarUnderWater() throws Exception {
        Hud hud = Hud.start(dir, null);
        // Without water at the eyes, the air layer draws nothing.
        assertTrue(hud.layer("air_level").isEmpty());
        hud.player.eyeFluid = NeoForgeMod.WATER_TYPE.value();
        hud.player.airSupply = 150;
        // 150 of 300 air gives a fill of 150 * 121 / 300 = 60.5, drawn 60 wide, over the 121-wide
        // frame.
        assertEquals(List.of("153,175 0,0 121x5", "154,176 1,6 60x3", "208,173 0,10 10x10"),
                hud.layer("air_level").stream().map(HudLayersTest::uv).toList());
    }

    @Test
    void vehicleInfoOfAJumpableMount() throws Exception {
        Hud hud = Hud.start(dir, null);
        Sample.Mount horse = new Sample.Mount("Horse");
        horse.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
        horse.health = 15;
        hud.player.vehicle = horse;
        hud.player.jumpRidingScale = 0.4F;
        List<Draw> panel = hud.layer("vehicle_info");
        assertEquals(List.of("Horse"), texts(panel));
        // Mount health 15 of 30 fills 45 of 91, and jump scale 0.4 fills 36 of 91 (36.4
        // truncated).
        assertEquals(List.of("21,65 0,20 6x25", "30,65 12,20 10x10", "31,77 0,0 91x5", "31,77 0,5 45x5",
                "31,83 0,10 91x5", "31,83 0,15 36x5"), blits(panel, "mount").stream().map(HudLayersTest::uv).toList());
    }

    @Test
    void selectedItemName() throws Exception {
        Hud hud = Hud.start(dir, null);
        hud.player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Sample.DIAMOND_SWORD, 1));
        Draw tip = hud.layer("item_name").get(0);
        // The name is drawn as backdrop text in opaque white at 174,173.
        assertEquals("backdrop Diamond Sword 174,173 FFFFFFFF", tip.kind() + " " + tip.what() + " " + tip.x() + "," + tip.y() + " " + Integer.toHexString(tip.color()).toUpperCase());
    }

    @Test
    void equippedItems() throws Exception {
        Hud hud = Hud.start(dir, null);
        hud.player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Sample.IRON_HELMET, 1));
        hud.player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Sample.TORCH, 16));
        // These torches are not in an equipment slot, yet they add to the offhand torch count.
        hud.player.getInventory().items.add(new ItemStack(Sample.TORCH, 20));
        List<Draw> slots = hud.layer("equipped_items");
        assertEquals(List.of("minecraft:iron_helmet x1@194,193", "minecraft:torch x16@217,193"),
                slots.stream().filter(d -> d.kind().equals("item")).map(d -> d.what() + "@" + d.x() + "," + d.y()).toList());
        // Helmet: durability bar and "165"; torches: count "36" in white.
        assertEquals(List.of("194,189 0,23 16x2"), blits(slots, "items").stream().filter(d -> d.v() == 23).map(HudLayersTest::uv).toList());
        // Digit glyphs are 5 wide, so u / 5 * 5 gives digit * 5: 1, 6, 5 for the helmet's 165 and
        // 3, 6 for 16 + 20 = 36 torches.
        assertEquals(List.of(5, 30, 25, 15, 30), blits(slots, "numbers_5").stream().map(d -> (int) d.u() / 5 * 5).toList());
    }

    @Test
    void effects() throws Exception {
        Hud hud = Hud.start(dir, null);
        hud.player.addEffect(new MobEffectInstance(MobEffects.SPEED, 3600, 1));
        List<Draw> effects = hud.layer("effects");
        // A 27x17 frame sits at the bottom-right corner.
        assertEquals(List.of("385,208 0,0 27x17"), blits(effects, "effects").stream().map(HudLayersTest::uv).toList());
        assertEquals("minecraft:mob_effect/speed 390,202", effects.get(1).what() + " " + effects.get(1).x() + "," + effects.get(1).y());
        // Amplifier 1 draws the 12x6 numeral piece at u 12.
        assertEquals("401,207 12,6 12x6", uv(blits(effects, "numbers-roman").get(0)));
        // 3600 ticks at 20 per second is 180 seconds, shown as 03:00.
        assertEquals(List.of("03:00"), texts(effects));
    }

    @Test
    void clockDayAndTime() throws Exception {
        Hud hud = Hud.start(dir, null);
        // 25500 ticks: 25500 / 24000 = 1 full day gives "Day 2", and 1500 ticks with tick 0 at
        // 06:00 gives 1.5 hours later, 07:30.
        hud.game.mc.level.dayTime = 24000 + 1500;
        List<Draw> clock = hud.layer("clock");
        assertEquals(List.of("Day 2", "07:30"), texts(clock));
        // Top cap, a 21-tall middle for two lines, bottom cap, then the 10x10 icon at the left.
        assertEquals(List.of("401,16 0,0 6x3", "401,19 12,0 6x21", "401,40 6,0 6x3", "355,31 0,3 10x10"),
                blits(clock, "clock").stream().map(HudLayersTest::uv).toList());
    }
}
