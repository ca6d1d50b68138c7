/*
 * Checks the HUD panels that appear only when other mods are loaded: thirst and drink preview,
 * body temperature and season from Tough As Nails, difficulty from Scaling Health, carry weight
 * from Fat Steve, and how the right-hand panels stack. Each test starts the game with the mod ids
 * it needs, sets those mods' static data, renders and matches the draw log, and also checks which
 * of those mods' own flags the HUD turns off.
 */
package com.tellavik.ignitehud;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.handler.StatHandler;
import com.tmtravlr.potioncore.ConfigLoader;

import creepgaming.creepershift.fatsteve.gui.WeightOverlay;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.silentchaos512.scalinghealth.config.ConfigScalingHealth;
import toughasnails.api.TANPotions;
import toughasnails.api.config.GameplayOption;
import toughasnails.api.config.SyncedConfig;
import toughasnails.api.item.ItemDrink;
import toughasnails.api.item.TANItems;
import toughasnails.api.season.SeasonHelper;
import toughasnails.api.temperature.TemperatureHelper;
import toughasnails.api.thirst.ThirstHelper;

/** The panels of Tough As Nails, Scaling Health, Fat Steve and Potion Core. */
class OtherModsTest extends GameTestBase {

    /**
     * These mods' flags and data are static and several tests change them, so each test starts
     * from the same values; scalingHealthDifficultyMeterAndFlags also calls this directly to undo
     * what the HUD changed.
     */
    @BeforeEach
    void resetOtherMods() {
        ConfigScalingHealth.CHANGE_HEART_RENDERING = true;
        ConfigScalingHealth.RENDER_DIFFICULTY_METER = true;
        ConfigScalingHealth.RENDER_DIFFICULTY_METER_ALWAYS = true;
        ConfigLoader.renderArmorOverlay = true;
        WeightOverlay.weight = 60;
        WeightOverlay.maxWeight = 120;
        SyncedConfig.OPTIONS.clear();
    }

    @Test
    void toughAsNailsThirstAndDrinkPreview() throws Exception {
        start("ToughAsNails");
        ThirstHelper.getThirstData(player).thirst = 15;
        hold(new ItemDrink("water_bottle", 3));
        frame();
        assertDrawn("quad ignitehud:textures/gui/widget_icons.png 76,26 uv 30,0 size 10x10");
        assertDrawn("text \"15\" 63,27 #1C5EE4");
        // Thirst 15 with a drink worth 3 previews +3; the juice worth 32 previews only +5, the
        // room left below 20.
        assertDrawn("text \"+3\" 63,36 #8196F0");
        assertDrawn("quad ignitehud:textures/gui/widget_icons.png 104,26 uv 20,0");
        // The water bottle is still held, so the null comes from the stick failing the drink check
        // on the passed stack.
        assertNull(StatHandler.getDrinkStat(new ItemStack(new Item("stick"))));

        hold(new ItemDrink("juice", 32));
        player.activePotions.put(TANPotions.thirst, new PotionEffect(TANPotions.thirst, 100));
        frame();
        assertDrawn("text \"+5\" 63,36 #8196F0");
        // An active thirst effect recolours the thirst number and moves its icon from u 30 to u
        // 40.
        assertDrawn("text \"15\" 63,27 #85CF25");
        assertDrawn("76,26 uv 40,0");
        // The thirst panel hides both when the mod's ENABLE_THIRST option is off and when
        // Config.enableTaNThirst is false.
        SyncedConfig.OPTIONS.put(GameplayOption.ENABLE_THIRST, false);
        frame();
        assertNotDrawn("\"15\"");
        SyncedConfig.OPTIONS.clear();
        Config.enableTaNThirst = false;
        frame();
        assertNotDrawn("\"15\"");
    }

    @Test
    void toughAsNailsBodyTemperatureMarkerAndIcon() throws Exception {
        start("ToughAsNails");
        frame();
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 368,197 uv 102,0 size 29x14");
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 384.480,201 uv 228,10 size 26x8");
        assertDrawn("quad ignitehud:textures/gui/widget_icons.png 400,198 uv 217,0 size 13x13");
        TemperatureHelper.getTemperatureData(player).rawValue = 25;
        frame();
        // Raw temperature 25 moves the marker from x 384.480 to 372 and switches the icon to u
        // 191; 0 switches it to u 243.
        assertDrawn("372,201 uv 228,10");
        assertDrawn("400,198 uv 191,0");
        TemperatureHelper.getTemperatureData(player).rawValue = 0;
        frame();
        assertDrawn("400,198 uv 243,0");
    }

    @Test
    void toughAsNailsSeasonPanelNeedsBothClocksAndShortensLongNames() throws Exception {
        start("ToughAsNails");
        player.field_71071_by.mainInventory[3] = new ItemStack(Items.field_151113_aN);
        frame();
        // The item in slot 3 alone is not enough; the season panel also needs
        // TANItems.season_clock.
        assertNotDrawn("Spring");
        player.field_71071_by.mainInventory[4] = new ItemStack(TANItems.season_clock);
        frame();
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 233,204 uv 56,33 size 61x14");
        assertDrawn("quad ignitehud:textures/gui/widget_icons.png 239,207 uv 20,10 size 10x10");
        assertDrawn("text \"Spring\" 250,208 #2F714B");

        // Six sub-seasons into the cycle the season is autumn; its 10-character translation is cut
        // to its first six characters plus a period, and icon and text shift 3 px left.
        SeasonHelper.getSeasonData(game.world).seasonCycleTicks = SeasonHelper.SUB_SEASON_TICKS * 6;
        I18n.TRANSLATIONS.put("gui.season.autumn", "Herbstzeit");
        frame();
        assertDrawn("quad ignitehud:textures/gui/widget_icons.png 236,207 uv 40,10");
        assertDrawn("text \"Herbst.\" 247,208 #785130");

        player.field_71071_by.mainInventory[4] = null;
        Config.enableTaNSeasonClockNeeded = false;
        frame();
        // enableTaNSeasonClockNeeded false shows the season without the season clock, but
        // enableTime false hides it.
        assertDrawn("Herbst.");
        Config.enableTime = false;
        frame();
        assertNotDrawn("Herbst.");
    }

    @Test
    void scalingHealthDifficultyMeterAndFlags() throws Exception {
        start("scalinghealth");
        ConfigScalingHealth.PLAYER_DIFFICULTY.put(player, 125.0);
        frame();
        // Difficulty 125 draws a 20 px fill and the text 125.
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 371,210 uv 203,6 size 20x3");
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 399,195 uv 36,0 size 16x16");
        assertDrawn("text \"125\" 379,199 #B8B9C4");
        // While the panel is on, the HUD clears Scaling Health's own heart and meter flags.
        assertFalse(ConfigScalingHealth.CHANGE_HEART_RENDERING);
        assertFalse(ConfigScalingHealth.RENDER_DIFFICULTY_METER);
        assertFalse(ConfigScalingHealth.RENDER_DIFFICULTY_METER_ALWAYS);

        resetOtherMods();
        Config.enableSHDifficulty = false;
        frame();
        assertNotDrawn("uv 36,0");
        // With the panel off, the meter flags stay true after the reset, but heart rendering is
        // still turned off.
        assertFalse(ConfigScalingHealth.CHANGE_HEART_RENDERING);
        assertTrue(ConfigScalingHealth.RENDER_DIFFICULTY_METER);
        assertTrue(ConfigScalingHealth.RENDER_DIFFICULTY_METER_ALWAYS);
    }

    @Test
    void fatSteveCarryWeightTurnsRedOverTheLimit() throws Exception {
        start("fatsteve");
        frame();
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 361,209 uv 203,64 size 17x3");
        // Weight 60 of 120 fills 17 px; at 130, past the 120 limit, the number turns red and moves
        // 6 px left, and a warning icon appears.
        assertDrawn("text \"60\" 381,198 #E06A3E");
        assertNotDrawn("uv 181,9");
        WeightOverlay.weight = 130;
        frame();
        assertDrawn("quad ignitehud:textures/gui/widget_icons.png 397,197 uv 181,9 size 4x4");
        assertDrawn("text \"130\" 375,198 #E01919");
    }

    @Test
    void rightSidePanelsStackUpFromTheBottom() throws Exception {
        start("ToughAsNails", "scalinghealth", "fatsteve");
        frame();
        // With all three mods, carry weight sits at the bottom (195), difficulty above it (168)
        // and temperature above that (146); removing carry weight moves each of the others down 27
        // px.
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 358,195 uv 131,14");
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 399,168 uv 36,0");
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 368,146 uv 102,0");
        Config.enableFSCarryWeight = false;
        frame();
        assertNotDrawn("uv 131,14");
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 399,195 uv 36,0");
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 368,173 uv 102,0");
    }

    @Test
    void potionCoreArmorOverlayIsSwitchedOff() throws Exception {
        start();
        frame();
        // Potion Core's armor overlay flag stays true without that mod and is switched off once
        // the game starts with it.
        assertTrue(ConfigLoader.renderArmorOverlay);
        start("potioncore");
        frame();
        assertFalse(ConfigLoader.renderArmorOverlay);
    }
}
