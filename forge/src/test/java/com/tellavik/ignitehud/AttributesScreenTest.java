/*
 * Drives the attributes screen through StandInGame: each test presses KEY_P through openAt, places
 * the mouse, renders one frame and checks the draw log for the frame texture, the values, the
 * player model and the tooltip under the cursor. Tooltip hit boxes are probed by moving the mouse,
 * and the rows added by Potion Core and Tough As Nails by restarting with those mods.
 */
package com.tellavik.ignitehud;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import com.tellavik.ignitehud.gui.GuiAttributes;

import toughasnails.api.config.GameplayOption;
import toughasnails.api.config.SyncedConfig;

/** The key opens the attributes screen (frame at 125,37), with tooltips under the mouse. */
class AttributesScreenTest extends GameTestBase {

    /**
     * Key press, then mouse position, then one frame; the assertions afterwards read the log this
     * frame leaves.
     */
    private void openAt(int mouseX, int mouseY) {
        game.pressKey(Keyboard.KEY_P);
        game.mouseX = mouseX;
        game.mouseY = mouseY;
        frame();
    }

    @Test
    void keyOpensTheScreenWithATooltipUnderTheMouse() throws Exception {
        start();
        // No screen is open before the key, so the later assertInstanceOf shows that the key
        // opened it.
        assertNull(game.minecraft.field_71462_r);
        player.health = 14;
        openAt(200, 65);
        assertInstanceOf(GuiAttributes.class, game.minecraft.field_71462_r);
        assertDrawn("quad ignitehud:textures/gui/player_attributes_gui.png 125,37 uv 0,0 size 176x166");
        assertDrawn("text \"14/20\" 206,62");
        assertDrawn("entity Steve 158,112 scale 30");
        assertDrawn("tooltip [Health] 200,65");
    }

    @Test
    void hoverBoxesAreExclusiveAndWidenWithTheValue() throws Exception {
        start();
        player.field_71068_ca = 5;
        player.field_71106_cc = 0.4F;
        openAt(186, 50);
        // Level 5 with experience 0.4 gives (1 - 0.4) × 100 = 60.0% left to level 6.
        assertDrawn("tooltip [\u00a7aLevel: \u00a7r5, 60.0% left to level 6] 186,50");
        // Moving 3 px left leaves the level box, so no tooltip is drawn at all; 170,145 then hits
        // the attack-damage box and 174,145 is already past it.
        game.mouseX = 183;
        frame();
        assertNotDrawn("tooltip");
        game.mouseX = 170;
        game.mouseY = 145;
        frame();
        assertDrawn("tooltip [Attack damage]");
        game.mouseX = 174;
        frame();
        assertNotDrawn("tooltip");
    }

    @Test
    void potionCoreColumnsAndThirstRowShowOnlyWithTheirMods() throws Exception {
        start();
        openAt(200, 145);
        assertNotDrawn("uv 40,20");
        assertNotDrawn("193,100 uv 30,0");
        assertNotDrawn("tooltip");

        // A second start rebuilds the game with Potion Core and Tough As Nails loaded, replacing
        // the game from the first start.
        start("potioncore", "ToughAsNails");
        openAt(200, 145);
        assertDrawn("quad ignitehud:textures/gui/widget_icons.png 192,141 uv 40,20 size 10x10");
        assertDrawn("quad ignitehud:textures/gui/player_attributes_gui.png 232,142 uv 176,0 size 2x44");
        assertDrawn("text \"0.6\" 252,154");
        assertDrawn("tooltip [Projectile damage] 200,145");
        assertDrawn("quad ignitehud:textures/gui/widget_icons.png 193,100 uv 30,0 size 10x10");
        assertDrawn("text \"20/20\" 206,102 #212647");
        // OPTIONS is cleared right after the frame so the disabled thirst option does not leak
        // into later tests; the assertions below still read the frame already rendered.
        SyncedConfig.OPTIONS.put(GameplayOption.ENABLE_THIRST, false);
        frame();
        SyncedConfig.OPTIONS.clear();
        assertNotDrawn("193,100 uv 30,0");
        assertNotDrawn("#212647");
    }
}
