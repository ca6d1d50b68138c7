/*
 * Checks the HUD widget frame by frame through the draw log: which vanilla overlays stay
 * cancelled, where the player, level, health, food, armor and air bars go and how wide their fills
 * are, and the mount, target, durability, clock and compass panels. Each test starts a game in
 * @BeforeEach, changes player, world or Config state directly, renders with frame() and matches
 * log fragments, so the coordinates and colours in these strings are what the widget must keep
 * drawing.
 */
package com.tellavik.ignitehud;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.handler.StatHandler;

import net.minecraft.block.material.Material;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.RayTraceResult;

/** The HUD frame of the widget, 427x240 scaled. */
class HudTest extends GameTestBase {

    @BeforeEach
    void startGame() throws Exception {
        start();
    }

    @Test
    void hudCoreReplacesTheVanillaBars() {
        player.health = 10;
        player.field_71068_ca = 7;
        player.foodStats.foodLevel = 15;
        player.activePotions.put(Potion.func_188412_a(19), new PotionEffect(Potion.func_188412_a(19), 100));
        frame();
        // An exact equals is used so that absent names such as HEALTH are not confused with lines
        // like HEALTHMOUNT; HOTBAR alone must still be drawn.
        for (String vanilla : new String[] {"ARMOR", "AIR", "EXPERIENCE", "FOOD", "HEALTH", "HEALTHMOUNT", "JUMPBAR"}) {
            assertTrue(frame.stream().noneMatch(line -> line.equals("vanilla " + vanilla)), vanilla);
        }
        assertDrawn("vanilla HOTBAR");
        assertDrawn("tquad minecraft:textures/entity/steve.png 14,10 size 15x15 uv 0.125,0.125-0.250,0.250");
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 12,8 uv 0,0 size 19x19");
        assertDrawn("text \"7\" 19,29 #B7E45A");
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 35,20 uv 0,20 size 88x5");
        // Health 10 fills 43 px, half of the 86 px inside the 88 px bar, as expected for 10 of 20
        // health.
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 36,21 uv 1,26 size 43x3");
        assertDrawn("text \"15\" 35,27 #B88458");
        // With no armor worn the armor total at 69,27 reads 0.
        assertDrawn("text \"0\" 69,27 #B8B9C4");
        // The air bar is absent while the eyes are not in water.
        assertNotDrawn("uv 103,40");

        player.materialAtEyes = Material.field_151586_h;
        player.air = 150;
        frame();
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 164,206 uv 103,40 size 99x5");
        // Air 150 fills 48 px, about half of the 97 px inside the 99 px air bar.
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 164,207 uv 104,46 size 48x3");
    }

    @Test
    void healthRowFollowsTheLastMatchingEffect() {
        player.activePotions.put(Potion.func_188412_a(22), new PotionEffect(Potion.func_188412_a(22), 100));
        frame();
        // Effect 22 alone selects the bar row at v 10; effect 19 alone gave v 20 in the test
        // above.
        assertDrawn("35,20 uv 0,10 size 88x5");
        player.activePotions.put(Potion.func_188412_a(20), new PotionEffect(Potion.func_188412_a(20), 100));
        player.activePotions.put(Potion.func_188412_a(19), new PotionEffect(Potion.func_188412_a(19), 100));
        frame();
        // With 19, 20 and 22 all active the row is v 30, which neither 19 nor 22 gives, so the
        // check that picks it wins over the others.
        assertDrawn("35,20 uv 0,30 size 88x5");
    }

    @Test
    void airIconAndBarPositionFollowAirAndClock() {
        player.materialAtEyes = Material.field_151586_h;
        player.air = 4;
        player.field_71071_by.mainInventory[5] = new ItemStack(Items.field_151113_aN);
        frame();
        // The item in slot 5 brings up the clock panel, which pushes the air bar up from y 206 to
        // 193; with air 4 the air icon appears at 209,191.
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 164,193 uv 103,40");
        assertDrawn("quad ignitehud:textures/gui/widget_icons.png 209,191 uv 80,0");
        player.air = 0;
        frame();
        // At air 0 neither the fill nor the icon is drawn.
        assertNotDrawn("uv 104,46");
        assertNotDrawn("209,191");
    }

    @Test
    void nothingIsDrawnOutsideSurvivalButTheVanillaBarsStayCanceled() {
        game.minecraft.field_71442_b.gameType = PlayerControllerMP.GameType.CREATIVE;
        frame();
        // In creative no widget is drawn, yet the vanilla health overlay is still cancelled.
        assertNotDrawn("Steve");
        assertNotDrawn("vanilla HEALTH");
    }

    @Test
    void heldFoodPreviewIsCappedAtTwenty() {
        hold(new ItemFood("bread", 5));
        player.foodStats.foodLevel = 10;
        frame();
        // Bread worth 5 previews +5 at food 10; at 17 the preview drops to +3 because the total is
        // capped at 20 - 17.
        assertDrawn("text \"+5\" 35,36 #FFE63B");
        player.foodStats.foodLevel = 17;
        frame();
        assertDrawn("text \"+3\" 35,36 #FFE63B");
        // Bread is still held, so the null from each StatHandler comes from the stick failing the
        // food check on the passed stack.
        assertNull(StatHandler.getFoodStat(new ItemStack(new Item("stick"))));
        assertNull(com.tellavik.ignitehud.util.StatHandler.getFoodStat(new ItemStack(new Item("stick"))));
        assertNull(com.tellavik.ignite.util.StatHandler.getDefaultFoodValue(new ItemStack(new Item("stick"))));
    }

    @Test
    void heldArmorIsComparedWithTheWornPiece() {
        hold(new ItemArmor("iron_chestplate", 6, EntityEquipmentSlot.CHEST, 240));
        frame();
        // With nothing worn the held chestplate previews its full 6.
        assertDrawn("text \"+6\" 63,36 #6CBE70");
        assertNull(StatHandler.getArmorStat(new ItemStack(new Item("stick"))));
        assertNull(com.tellavik.ignitehud.util.StatHandler.getArmorStat(new ItemStack(new Item("stick"))));
        assertNull(com.tellavik.ignite.util.StatHandler.getDefaultArmorValue(new ItemStack(new Item("stick"))));
        player.field_71071_by.armorInventory[2] = new ItemStack(new ItemArmor("chain_chestplate", 5, EntityEquipmentSlot.CHEST, 240));
        frame();
        // Against worn chain worth 5 the gain is 6 - 5 = 1, and the armor total shows 5.
        assertDrawn("text \"+1\" 63,36 #6CBE70");
        assertDrawn("text \"5\" 69,27 #B8B9C4");
        player.field_71071_by.armorInventory[2] = new ItemStack(new ItemArmor("diamond_chestplate", 8, EntityEquipmentSlot.CHEST, 528));
        frame();
        // A better worn piece gives a negative preview in red; an equal one gives +0 in grey.
        assertDrawn("text \"-2\" 63,36 #BE6C6C");
        player.field_71071_by.armorInventory[2] = new ItemStack(new ItemArmor("iron_chestplate", 6, EntityEquipmentSlot.CHEST, 240));
        frame();
        assertDrawn("text \"+0\" 63,36 #BFBFBF");
        player.field_71071_by.armorInventory[2] = null;
        player.field_71071_by.armorInventory[3] = new ItemStack(new ItemArmor("diamond_helmet", 3, EntityEquipmentSlot.HEAD, 363));
        frame();
        // A helmet in slot 3 is not compared with a chestplate, so the chest slot counts as empty
        // and the preview is +6 again.
        assertDrawn("text \"+6\" 63,36 #6CBE70");
    }

    @Test
    void mountPanelShowsHealthAndJumpBarAndShiftsDurabilities() {
        EntityHorse horse = new EntityHorse(game.world);
        horse.tame = true;
        horse.health = 15;
        player.ridingEntity = horse;
        player.horseJumpPower = 0.5F;
        player.field_71071_by.armorInventory[3] = new ItemStack(new ItemArmor("iron_helmet", 2, EntityEquipmentSlot.HEAD, 165));
        frame();
        // A tame horse adds a 25 px tall panel with health and jump bars, jump power 0.5 filling
        // 43 px, and pushes the helmet durability row to y 84.
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 12,49 uv 0,19 size 6x25");
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 23,62 uv 1,6 size 64x3");
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 23,68 uv 1,46 size 43x3");
        assertDrawn("text \"Horse\" 33,51");
        assertDrawn("item iron_helmet 14,84");

        horse.tame = false;
        frame();
        // Untamed, the panel shrinks to 19 px and loses the jump bar, and the helmet row moves up
        // 6 px from 84 to 78.
        assertDrawn("12,49 uv 6,19 size 6x19");
        assertNotDrawn("uv 1,46");
        assertDrawn("item iron_helmet 14,78");
    }

    @Test
    void durabilityRowsColourByWear() {
        Item sword = new Item("iron_sword");
        sword.maxDamage = 200;
        ItemStack stack = new ItemStack(sword);
        player.field_71071_by.mainInventory[0] = stack;
        player.field_71071_by.offHandInventory[0] = new ItemStack(new Item("torch"), 12);
        frame();
        assertDrawn("item iron_sword 14,151");
        // Remaining durability is maxDamage - itemDamage: 200 - 0 = 200 in green, 200 - 160 = 40
        // in yellow, 200 - 181 = 19 in red; the off-hand torch shows its count 12 in white.
        assertDrawn("text \"200\" 34,153 #55FF55");
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 31,163 uv 202,18 size 36x5");
        assertDrawn("text \"12\" 34,180 #FFFFFF");
        stack.itemDamage = 160;
        frame();
        assertDrawn("text \"40\" 34,153 #FFFF55");
        assertDrawn("32,164 uv 203,34 size 6x3");
        stack.itemDamage = 181;
        frame();
        assertDrawn("text \"19\" 34,153 #FF5555");
        assertDrawn("31,163 uv 202,38 size 36x5");
        Config.enableDurabilities = false;
        frame();
        // Config.enableDurabilities false removes the rows on the very next frame.
        assertNotDrawn("item iron_sword");
    }

    @Test
    void targetPanelShowsTheLookedAtLivingEntity() {
        EntityLiving zombie = new EntityLiving(game.world, "Zombie");
        zombie.health = 5;
        game.minecraft.field_71476_x = new RayTraceResult(zombie);
        frame();
        // The RayTraceResult set on field_71476_x supplies the target; zombie health 5 draws a 24
        // px fill.
        assertDrawn("text \"Zombie\" 195,141 #FFFFFF shadow");
        assertDrawn("quad ignitehud:textures/gui/widget_bars.png 164,146 uv 103,5 size 24x5");

        player.ridingEntity = new EntityHorse(game.world);
        frame();
        // Riding anything hides the target panel, as does Config.enableTarget false.
        assertNotDrawn("Zombie");
        player.ridingEntity = null;
        Config.enableTarget = false;
        frame();
        assertNotDrawn("Zombie");
    }

    @Test
    void clockShowsHoursFromWorldTimeAndNeedsAClock() {
        game.world.worldTime = 13500;
        frame();
        // Without the item in slot 8 the time is not shown.
        assertNotDrawn("19:30");
        player.field_71071_by.mainInventory[8] = new ItemStack(Items.field_151113_aN);
        frame();
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 191,204 uv 12,19 size 44x14");
        // The expected texts fit hours = worldTime / 1000 + 6 wrapped at 24: 13500 gives 19.5, so
        // 19:30; 1000 gives 07:00; 20000 gives 26, so 02:00. Daytime is drawn in #FFDD67 and night
        // in #767E94.
        assertDrawn("text \"19:30\" 205,208 #767E94");
        game.world.worldTime = 1000;
        frame();
        assertDrawn("text \"07:00\" 205,208 #FFDD67");
        game.world.worldTime = 20000;
        frame();
        assertDrawn("text \"02:00\" 205,208 #767E94");
        Config.enableTimeClockNeeded = false;
        player.field_71071_by.mainInventory[8] = null;
        frame();
        // With enableTimeClockNeeded false the time shows without the item; enableTime false then
        // hides it.
        assertDrawn("\"02:00\"");
        Config.enableTime = false;
        frame();
        assertNotDrawn("\"02:00\"");
    }

    @Test
    void compassNamesTheBandOfTheHeadYaw() {
        Config.enableTimeClockNeeded = false;
        player.field_71071_by.mainInventory[8] = new ItemStack(Items.field_151111_aL);
        // The expected headings fit (yaw + 180) mod 360, rounded: -90 gives 90 E, 202.4 gives 22
        // N, 202.5 gives 23 NE, 157.5 gives 338 N, 450 gives 270 W. So 22.5 falls in NE while
        // 337.5 still counts as N, and the icon u steps by 10 per band from N at 0.
        float[] yaws = {-90, 202.4F, 202.5F, 157.5F, 450, 0};
        String[] names = {"E 90", "N 22", "NE 23", "N 338", "W 270", "S 180"};
        int[] icons = {20, 0, 10, 0, 60, 40};
        for (int i = 0; i < yaws.length; i++) {
            player.rotationYawHead = yaws[i];
            frame();
            assertDrawn("text \"" + names[i] + "\u00b0\"");
            assertDrawn("uv " + icons[i] + ",30 size 10x10");
        }
        player.field_71071_by.mainInventory[8] = null;
        frame();
        // Without the item the compass panel is gone until enableCompassNeeded is cleared.
        assertNotDrawn("uv 56,19");
        Config.enableCompassNeeded = false;
        frame();
        assertDrawn("quad ignitehud:textures/gui/widget_base.png 132,204 uv 56,19 size 61x14");
    }

    @Test
    void targetHandlerIsReachedWhenALivingEntityRenders() {
        game.world.field_72996_f.add(new EntityLiving(game.world, "Cow"));
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // System.out is swapped for a buffer to catch the handler's message and restored in
        // finally so later tests print normally.
        System.setOut(new PrintStream(captured));
        try {
            frame();
        } finally {
            System.setOut(out);
        }
        assertTrue(captured.toString().contains("Target Health Mode Enabled"));
        // No log line may report a stack underflow from the entity render.
        assertNotDrawn("stack underflow");
    }
}
