/*
 * Checks, from frames drawn through the Hud helper, four things: each config toggle removes just
 * its own layer or text, boss bars follow a server boss event's viewer list, overlay names given
 * to either OverlayApi class are cancelled, and API attributes and clock lines are added after the
 * built-in ones. Each test starts a fresh game in its own temp directory. The static VIEWER and
 * apiOn are shared across tests, so clear() resets them after each one.
 */
package com.tellavik.ignitehud;

import static com.tellavik.ignitehud.Hud.blits;
import static com.tellavik.ignitehud.Hud.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.tellavik.ignitehud.api.OverlayApi;
import com.tellavik.ignitehud.api.clock.ClockApi;
import com.tellavik.ignitehud.api.widget.WidgetAttribute;
import com.tellavik.ignitehud.client.bossbar.GuiBossBar;
import com.tellavik.ignitehud.client.playerattributes.PlayerAttribute;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics.Draw;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent.BossBarColor;
import net.minecraft.world.BossEvent.BossBarOverlay;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForgeMod;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.neoforge.Sample;

/** Config toggles, boss bars through the mixins and the public API. */
class ConfigApiBossTest {
    /**
     * The single viewer added to every boss event; boss() attaches it and clear() detaches it.
     */
    static final ServerPlayer VIEWER = new ServerPlayer("Steve");
    /**
     * Read by the API suppliers registered below: while false they return null, so the registered
     * attribute or clock line adds nothing to the frame.
     */
    static boolean apiOn;

    @TempDir
    Path dir;
    /**
     * Every boss made by boss(), kept so clear() can remove the viewer from each.
     */
    final List<ServerBossEvent> bosses = new ArrayList<>();

    @AfterEach
    void clear() {
        // Resetting apiOn makes any supplier registered in an earlier test return null again.
        apiOn = false;
        // Detaching the viewer stops a boss from this test drawing in later frames; the boss bar
        // test shows that removePlayer empties the layer.
        bosses.forEach(b -> b.removePlayer(VIEWER));
    }

    /**
     * Adding VIEWER is what makes the boss_bar layer draw this event.
     */
    ServerBossEvent boss(String name, BossBarColor color, BossBarOverlay overlay) {
        ServerBossEvent boss = new ServerBossEvent(Component.literal(name), color, overlay);
        bosses.add(boss);
        boss.addPlayer(VIEWER);
        return boss;
    }

    /** A state in which every layer, attribute and clock line draws. */
    Hud everything(String toggleOff) throws Exception {
        // An empty toggleOff writes no config file, so the defaults (all enabled) apply, and
        // dir.resolve("") is dir itself; otherwise a one-line TOML sets that key to false in its
        // own subfolder.
        Hud hud = Hud.start(dir.resolve(toggleOff), toggleOff.isEmpty() ? null : toggleOff + " = false\n");
        // Each setting gives an optional layer something to draw: hardcore for hardcore_icon,
        // water in the eyes for air_level, a mount for vehicle_info, a torch for item_name and
        // equipped_items, and Speed for effects.
        hud.game.mc.level.getLevelData().hardcore = true;
        // Food 17, saturation 3, armor 12 and toughness 2 are the texts that the parts map expects
        // each attribute toggle to remove.
        hud.player.getFoodData().foodLevel = 17;
        hud.player.getFoodData().saturationLevel = 3;
        hud.player.getAttribute(Attributes.ARMOR).setBaseValue(12);
        hud.player.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(2);
        hud.player.eyeFluid = NeoForgeMod.WATER_TYPE.value();
        hud.player.vehicle = new Sample.Mount("Horse");
        hud.player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Sample.TORCH, 1));
        hud.player.addEffect(new MobEffectInstance(MobEffects.SPEED, 600, 0));
        return hud;
    }

    @Test
    void eachToggleHidesItsLayerAttributeOrLine() throws Exception {
        // A boss with the viewer, so boss_bar is among the drawn layers as well.
        boss("Boss", BossBarColor.RED, BossBarOverlay.PROGRESS);
        // Config key to layer name without the ignitehud: prefix; LinkedHashMap keeps the
        // insertion order.
        Map<String, String> layers = new java.util.LinkedHashMap<>();
        for (String l : List.of("hardcore_icon", "experience_level", "player_frame", "experience_bar", "player_icon",
                "player_name", "player_health", "widget_attributes", "air_level", "vehicle_info", "item_name",
                "equipped_items", "effects", "clock")) layers.put("enable_" + l, l);
        // This key does not follow the enable_<layer> pattern, so it is added by hand.
        layers.put("enable_boss_bars", "boss_bar");
        // Toggles for single attributes and clock lines, each mapped to the text it should remove.
        Map<String, String> parts = Map.of("enable_widget_attribute_food", "17", "enable_widget_attribute_saturation", "3",
                "enable_widget_attribute_armor", "12", "enable_widget_attribute_toughness", "2",
                "enable_clock_day", "Day 1", "enable_clock_time", "06:00");
        // With nothing disabled, all 15 layers must draw.
        List<String> all = drawnLayers(everything("").frame());
        assertEquals(layers.size(), all.size(), all.toString());
        for (Map.Entry<String, String> off : layers.entrySet()) {
            List<String> drawn = drawnLayers(everything(off.getKey()).frame());
            // Turning one key off must leave the other layers drawn in the same order, with only
            // its own layer missing.
            assertEquals(all.stream().filter(l -> !l.equals(off.getValue())).toList(), drawn, off.getKey());
        }
        List<String> allTexts = texts(everything("").frame());
        for (Map.Entry<String, String> off : parts.entrySet()) {
            List<String> shown = texts(everything(off.getKey()).frame());
            // Same check for texts: only the text tied to the disabled part may disappear.
            assertEquals(allTexts.stream().filter(t -> !t.equals(off.getValue())).toList(), shown, off.getKey());
        }
    }

    static List<String> drawnLayers(List<Draw> frame) {
        // The distinct mod layers in the order they first draw, with the 10-character "ignitehud:"
        // prefix removed.
        return frame.stream().map(Draw::layer).filter(l -> l.startsWith("ignitehud:")).map(l -> l.substring(10)).distinct().toList();
    }

    @Test
    void bossBarShowsWhileItsEventHasThePlayer() throws Exception {
        Hud hud = Hud.start(dir, null);
        // No boss event has the viewer yet, so the layer is empty.
        assertTrue(hud.layer("boss_bar").isEmpty());
        ServerBossEvent boss = boss("Wither", BossBarColor.PURPLE, BossBarOverlay.NOTCHED_12);
        boss.setProgress(0.5F);
        // Once the event has the player, GuiBossBar holds an entry under the event's id.
        assertNotNull(GuiBossBar.get(boss.getId()));
        List<Draw> bar = hud.layer("boss_bar");
        // The 182-wide bar is centred on the 427-wide screen: (427 - 182) / 2 = 122.
        int x = (427 - 182) / 2;
        // At progress 0.5 the fill is 90 of 180 wide at x + 1, and the notched overlay spans the
        // full 182; filtering on y 21 and v > 6 keeps only these two blits.
        assertEquals(List.of(x + 1 + ",21 1,36 90x5", x + ",21 0,56 182x5"),
                blits(bar, "event").stream().filter(d -> d.y() == 21 && d.v() > 6).map(HudLayersTest::uv).toList());
        assertEquals(List.of("Wither"), texts(bar));
        boss.removePlayer(VIEWER);
        assertTrue(hud.layer("boss_bar").isEmpty());
        // Removing the viewer clears both the drawing and the GuiBossBar entry.
        assertNull(GuiBossBar.get(boss.getId()));
        boss("Raid", BossBarColor.RED, BossBarOverlay.PROGRESS);
        // A new PROGRESS bar at its starting progress draws the full 180-wide fill.
        assertEquals(List.of(x + 1 + ",21 1,21 180x5"),
                blits(hud.layer("boss_bar"), "event").stream().filter(d -> d.y() == 21 && d.v() > 6).map(HudLayersTest::uv).toList());
    }

    @Test
    void namesAddedToEitherOverrideSetAreCancelled() throws Exception {
        OverlayApi.addOverlaysToOverride(new String[] {"minecraft:title"});
        // A second OverlayApi class in another package; names added through either class must be
        // cancelled, while chat still draws.
        com.tellavik.ignitehud.api.overlay.OverlayApi.addOverlaysToOverride(new String[] {"minecraft:tab_list"});
        List<String> drawn = Hud.start(dir, null).frame().stream().map(Draw::layer).toList();
        assertTrue(!drawn.contains("minecraft:title") && !drawn.contains("minecraft:tab_list") && drawn.contains("minecraft:chat"));
    }

    @Test
    void apiAttributeDrawsAfterTheBuiltInOnes() throws Exception {
        // The supplier returns null until apiOn is set, so the first frame shows only the built-in
        // attributes.
        OverlayApi.addPlayerAttribute("othermod:mana", () -> apiOn ? new PlayerAttribute(
                ResourceLocation.fromNamespaceAndPath("othermod", "textures/mana.png"), "42", 0xFF3050FF) : null);
        Hud hud = Hud.start(dir, null);
        assertEquals(List.of("20", "5"), texts(hud.layer("widget_attributes")));
        apiOn = true;
        List<Draw> row = hud.layer("widget_attributes");
        // The API attribute's icon and text are the last two draws of the row, with the icon at
        // 107,34.
        Draw mana = row.get(row.size() - 2);
        assertEquals("othermod:textures/mana.png 107,34 42", mana.what() + " " + mana.x() + "," + mana.y() + " " + row.get(row.size() - 1).what());

        WidgetAttribute.Builder builder = new WidgetAttribute.Builder("othermod:mana");
        WidgetAttribute attribute = builder.build();
        attribute.addIconProvider(() -> ResourceLocation.fromNamespaceAndPath("othermod", "textures/mana.png"), 2);
        attribute.addColorProvider(() -> 0xFF3050FF, 2);
        // getIcon and getColor return what the added providers supply.
        assertEquals("othermod:textures/mana.png " + 0xFF3050FF, attribute.getIcon() + " " + attribute.getColor());
    }

    @Test
    void apiClockLinesJoinTheBoxAfterDayAndTime() throws Exception {
        // Clock lines from ClockApi and OverlayApi both join the clock box and draw in
        // registration order.
        ClockApi.addClockLine("othermod:season", () -> apiOn ? (g, x, y) -> g.drawString(new Font(), "Spring", x - 36, y, -1) : null);
        OverlayApi.addClockLine("othermod:weather", () -> apiOn ? (g, x, y) -> g.drawString(new Font(), "Rain", x - 24, y, -1) : null);
        Hud hud = Hud.start(dir, null);
        assertEquals(List.of("Day 1", "06:00"), texts(hud.layer("clock")));
        apiOn = true;
        List<Draw> clock = hud.layer("clock");
        assertEquals(List.of("Day 1", "06:00", "Spring", "Rain"), texts(clock));
        // Each line sits 12 pixels below the previous one, starting at y 20.
        assertEquals(List.of(20, 32, 44, 56), clock.stream().filter(d -> d.kind().equals("text")).map(Draw::y).toList());
        // The height of the middle box piece grows with the line count: 8 per line, 4 between
        // lines, plus 1, so four lines give 32 + 12 + 1 = 45.
        assertEquals(8 * 4 + 4 * 3 + 1, blits(clock, "clock").get(1).h());
    }
}
