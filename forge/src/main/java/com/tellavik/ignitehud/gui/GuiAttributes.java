/*
 * Draws a 176x166 panel centred on the scaled screen with the player's name and model, a vertical
 * experience bar, health and hunger bars, an optional thirst bar, and a grid of attribute values.
 * The render method reads every value from the player on each call, picks texture offsets and
 * colours from active effects, draws textures and then text, and finally adds tooltips for
 * whichever region holds the cursor. Thirst parts need the ToughAsNails mod loaded with thirst
 * enabled, and eight extra attributes need potioncore loaded; each check is repeated at every use.
 * drawHoveringBoxwFormat sizes attribute tooltip hit boxes to the drawn value text.
 */
package com.tellavik.ignitehud.gui;

import com.tellavik.ignitehud.References;
import com.tellavik.ignitehud.util.RenderHelper;
import com.tmtravlr.potioncore.PotionCoreHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.Loader;

import toughasnails.api.TANPotions;
import toughasnails.api.config.GameplayOption;
import toughasnails.api.config.SyncedConfig;
import toughasnails.api.thirst.ThirstHelper;

public class GuiAttributes extends GuiScreen {

    /**
     * Client instance kept for the screen's lifetime; every render reads the player and binds
     * textures through it.
     */
    Minecraft minecraft = Minecraft.func_71410_x();
    /**
     * Overwritten with the cursor position on each render just before the model is drawn, so these
     * only ever hold the latest values.
     */
    private float oldMouseX;
    private float oldMouseY;

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        final EntityPlayer player = minecraft.field_71439_g;
        ScaledResolution scaled = new ScaledResolution(minecraft);
        // Centres the panel: with a scaled width of 480, guiX = (480 - 176) / 2 = 152; every later
        // position is an offset from guiX and guiY.
        int guiX = (scaled.func_78326_a() - 176) / 2;
        int guiY = (scaled.func_78328_b() - 166) / 2;

        String attributes = I18n.func_135052_a("gui.attributes.attributes");

        // Percentage of 1 - field_71106_cc, rounded to two decimals: 0.125 gives 87.5, times 100
        // is 8750, rounded and divided back to 87.5.
        double expRaw = (1 - player.field_71106_cc) * 100;
        double expRounded = Math.round(expRaw * 100);
        double exp = expRounded / 100;

        // The same func_110139_bj amount is added to both current and maximum, so the bar ratio
        // counts it on both sides: 10 + 4 over 20 + 4 gives 14/24.
        float health = player.func_110143_aJ() + player.func_110139_bj();

        float maxhealth = player.func_110138_aP() + player.func_110139_bj();

        // The text uses only the integer parts of the two values, without the extra amount, so 7.5
        // of 20 shows as 7/20.
        String healthdisplay = (int) player.func_110143_aJ() + "/" + (int) player.func_110138_aP();

        float hunger = player.func_71024_bL().func_75116_a();

        String hungerdisplay = (int) hunger + "/20";

        // These defaults stay in place when the thirst condition fails, so the thirst bar, text
        // and tooltip are all skipped and thirstdisplay stays empty.
        float thirst = 0;
        String thirstdisplay = "";
        if (Loader.isModLoaded("ToughAsNails") && SyncedConfig.getBooleanValue(GameplayOption.ENABLE_THIRST)) {
            thirst = ThirstHelper.getThirstData(player).getThirst();
            thirstdisplay = (int) thirst + "/20";
        }

        // Background goes first and the panel texture next, because each later draw is layered
        // over what came before.
        this.func_146276_q_();

        minecraft.field_71446_o.func_110577_a(References.PLAYER_ATTRIBUTES_TEXTURE);
        this.func_73729_b(guiX, guiY, 0, 0, 176, 166);

        minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);
        // Three strips share one spot: the u=88 strip as backing, the u=93 strip cut to the
        // progress amount, then the u=98 strip drawn over both.
        this.func_73729_b(guiX + 59, guiY + 8, 88, 29, 5, 70);
        // The fill grows upward from guiY + 78: a value of 0.5 gives a height of (int)(0.5 * 70) =
        // 35, so its top sits at guiY + 43.
        this.func_73729_b(guiX + 59, guiY + 78 - (int) (player.field_71106_cc * 70), 93, 29, 5, (int) (player.field_71106_cc * 70));
        this.func_73729_b(guiX + 59, guiY + 8, 98, 29, 5, 70);

        minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);

        // Later checks overwrite earlier ones, so 20 wins over 19, and 19 wins over 22. texYhealth
        // and colorhealth use the same order and must keep it.
        int iconhealth = 100;
        if (player.func_70644_a(Potion.func_188412_a(22))) {
            iconhealth = 110;
        }
        if (player.func_70644_a(Potion.func_188412_a(19))) {
            iconhealth = 120;
        }
        if (player.func_70644_a(Potion.func_188412_a(20))) {
            iconhealth = 130;
        }
        // Icons are 10x10 cells 10 pixels apart along texture row 0, so the chosen u value selects
        // the cell.
        this.func_73729_b(guiX + 68, guiY + 23, iconhealth, 0, 10, 10);

        int iconhunger = 0;
        if (player.func_70644_a(Potion.func_188412_a(17))) {
            iconhunger = 10;
        }
        this.func_73729_b(guiX + 68, guiY + 43, iconhunger, 0, 10, 10);

        if (Loader.isModLoaded("ToughAsNails") && SyncedConfig.getBooleanValue(GameplayOption.ENABLE_THIRST)) {
            int iconthirst = 30;
            if (player.func_70644_a(TANPotions.thirst)) {
                iconthirst = 40;
            }
            this.func_73729_b(guiX + 68, guiY + 63, iconthirst, 0, 10, 10);
        }

        minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);
        // Each bar uses a pair of rows: texY is the empty bar and texY + 5 the filled one, so
        // texYhealth 10 uses rows 10 to 14 and 15 to 19.
        int texYhealth = 0;
        if (player.func_70644_a(Potion.func_188412_a(22))) {
            texYhealth = 10;
        }
        if (player.func_70644_a(Potion.func_188412_a(19))) {
            texYhealth = 20;
        }
        if (player.func_70644_a(Potion.func_188412_a(20))) {
            texYhealth = 30;
        }
        this.func_73729_b(guiX + 69, guiY + 34, 103, texYhealth, 99, 5);

        // The fill width scales the ratio to 99 pixels and truncates: 14/24 * 99 = 57.75 draws 57
        // pixels.
        this.func_73729_b(guiX + 69, guiY + 34, 103, texYhealth + 5, (int) ((health / maxhealth) * 99), 5);

        int texYhunger = 50;
        if (player.func_70644_a(Potion.func_188412_a(17))) {
            texYhunger = 60;
        }
        this.func_73729_b(guiX + 69, guiY + 54, 103, texYhunger, 99, 5);
        // Hunger is scaled against 20 as full: 15 gives 15/20 * 99 = 74.25, drawn as 74 pixels.
        this.func_73729_b(guiX + 69, guiY + 54, 103, texYhunger + 5, (int) ((hunger / 20) * 99), 5);

        if (Loader.isModLoaded("ToughAsNails") && SyncedConfig.getBooleanValue(GameplayOption.ENABLE_THIRST)) {
            int texYthirst = 70;
            if (player.func_70644_a(TANPotions.thirst)) {
                texYthirst = 80;
            }
            this.func_73729_b(guiX + 69, guiY + 74, 103, texYthirst, 99, 5);
            this.func_73729_b(guiX + 69, guiY + 74, 103, texYthirst + 5, (int) ((thirst / 20) * 99), 5);
        }

        RenderHelper.drawFont(player.func_70005_c_(), guiX + 70, guiY + 9, 4210752);

        // Besides setting the colour, the effect-22 check also draws the extra amount; it must
        // precede the 19 and 20 checks so their colours override this one.
        int colorhealth = 5047557;
        if (player.func_70644_a(Potion.func_188412_a(22))) {
            colorhealth = 5518860;
            // Placed just right of the health text: its x is the text start plus the text width
            // plus one pixel, so it moves with the width of healthdisplay.
            RenderHelper.drawFont("(+" + (int) player.func_110139_bj() + ")", guiX + 81 + RenderHelper.getStringWidth(healthdisplay) + 1, guiY + 25,
                    13935104);
        }

        if (player.func_70644_a(Potion.func_188412_a(19))) {
            colorhealth = 3352838;
        }
        if (player.func_70644_a(Potion.func_188412_a(20))) {
            colorhealth = 2168085;
        }
        RenderHelper.drawFont(healthdisplay, guiX + 81, guiY + 25, colorhealth);

        int colorhunger = 4072462;
        if (player.func_70644_a(Potion.func_188412_a(17))) {
            colorhunger = 2828304;
        }
        RenderHelper.drawFont(hungerdisplay, guiX + 81, guiY + 45, colorhunger);

        if (Loader.isModLoaded("ToughAsNails") && SyncedConfig.getBooleanValue(GameplayOption.ENABLE_THIRST)) {
            int colorthirst = 2172487;
            if (player.func_70644_a(TANPotions.thirst)) {
                colorthirst = 2570256;
            }
            RenderHelper.drawFont(thirstdisplay, guiX + 81, guiY + 65, colorthirst);
        }

        // Each attribute is read fresh from the player on every call, so the grid reflects changes
        // without any caching.
        double armortoughness = player.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e();

        double baseattackdamage = player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();

        double speedRaw = player.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
        // Rounded to three decimals for display: 0.12345 becomes 123.45, rounds to 123, and shows
        // as 0.123.
        double speedRounded = Math.round(speedRaw * 1000);
        double speed = speedRounded / 1000;

        double armor = player.func_70658_aO();

        // Zero defaults keep these variables defined when potioncore is absent; they are only
        // drawn and used for tooltips when it is loaded.
        double projectileDamage = 0;
        double magicDamage = 0;
        double jumpHeight = 0;
        double digSpeed = 0;
        double reach = 0;
        double stepHeight = 0;
        double damageResistance = 0;
        double magicShielding = 0;

        if (Loader.isModLoaded("potioncore")) {
            projectileDamage = player.func_110148_a(PotionCoreHelper.PROJECTILE_DAMAGE).func_111126_e();

            magicDamage = player.func_110148_a(PotionCoreHelper.MAGIC_DAMAGE).func_111126_e();

            jumpHeight = player.func_110148_a(PotionCoreHelper.JUMP_HEIGHT).func_111126_e();

            digSpeed = player.func_110148_a(PotionCoreHelper.DIG_SPEED).func_111126_e();

            reach = player.func_110148_a(PotionCoreHelper.REACH).func_111126_e();

            stepHeight = player.func_110148_a(PotionCoreHelper.STEP_HEIGHT).func_111126_e();

            damageResistance = player.func_110148_a(PotionCoreHelper.DAMAGE_RESISTANCE).func_111126_e();

            magicShielding = player.func_110148_a(PotionCoreHelper.MAGIC_SHIELDING).func_111126_e();
        }

        RenderHelper.drawFontWithShadow(attributes, guiX + 20, guiY + 90, 16777215, 1644825);

        minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);
        // Attribute icons form columns at x offsets 19, 67 and 115 with rows 12 pixels apart from
        // 104; u steps by 10 across texture row 20.
        this.func_73729_b(guiX + 19, guiY + 104, 0, 20, 10, 10);
        this.func_73729_b(guiX + 19, guiY + 116, 10, 20, 10, 10);
        this.func_73729_b(guiX + 19, guiY + 128, 20, 20, 10, 10);
        this.func_73729_b(guiX + 19, guiY + 140, 30, 20, 10, 10);

        if (Loader.isModLoaded("potioncore")) {
            this.func_73729_b(guiX + 67, guiY + 104, 40, 20, 10, 10);
            this.func_73729_b(guiX + 67, guiY + 116, 50, 20, 10, 10);
            this.func_73729_b(guiX + 67, guiY + 128, 60, 20, 10, 10);
            this.func_73729_b(guiX + 67, guiY + 140, 70, 20, 10, 10);

            this.func_73729_b(guiX + 115, guiY + 104, 80, 20, 10, 10);
            this.func_73729_b(guiX + 115, guiY + 116, 90, 20, 10, 10);
            this.func_73729_b(guiX + 115, guiY + 128, 100, 20, 10, 10);
            this.func_73729_b(guiX + 115, guiY + 140, 110, 20, 10, 10);
        }

        minecraft.field_71446_o.func_110577_a(References.PLAYER_ATTRIBUTES_TEXTURE);
        if (Loader.isModLoaded("potioncore")) {
            // A 2x44 divider from u=176 of the panel texture, drawn between the first and second
            // columns; the next one separates the second and third.
            this.func_73729_b(guiX + 59, guiY + 105, 176, 0, 2, 44);
        }

        if (Loader.isModLoaded("potioncore")) {
            this.func_73729_b(guiX + 107, guiY + 105, 176, 0, 2, 44);
        }

        // Values are drawn by string concatenation of a double, so whole numbers appear with a
        // decimal such as 1.0; text sits 12 pixels right of its icon.
        RenderHelper.drawFontWithShadow(baseattackdamage + "", guiX + 31, guiY + 105, 9643043, 1180932);
        RenderHelper.drawFontWithShadow(armor + "", guiX + 31, guiY + 117, 12106180, 921102);
        RenderHelper.drawFontWithShadow(armortoughness + "", guiX + 31, guiY + 129, 3402699, 725778);
        RenderHelper.drawFontWithShadow(speed + "", guiX + 31, guiY + 141, 8171462, 792348);

        if (Loader.isModLoaded("potioncore")) {
            RenderHelper.drawFontWithShadow(projectileDamage + "", guiX + 79, guiY + 105, 9004839, 855309);
            RenderHelper.drawFontWithShadow(damageResistance + "", guiX + 79, guiY + 117, 10044730, 1247495);
            RenderHelper.drawFontWithShadow(magicDamage + "", guiX + 79, guiY + 129, 14109141, 1967645);
            RenderHelper.drawFontWithShadow(magicShielding + "", guiX + 79, guiY + 141, 10504663, 1967645);

        }

        if (Loader.isModLoaded("potioncore")) {
            RenderHelper.drawFontWithShadow(jumpHeight + "", guiX + 127, guiY + 105, 2293580, 9223);
            RenderHelper.drawFontWithShadow(stepHeight + "", guiX + 127, guiY + 117, 7030317, 1644052);
            RenderHelper.drawFontWithShadow(reach + "", guiX + 127, guiY + 129, 14803425, 921102);
            RenderHelper.drawFontWithShadow(digSpeed + "", guiX + 127, guiY + 141, 15259999, 1446925);
        }

        int modelX = guiX + 33;
        int modelY = guiY + 75;
        this.oldMouseX = x;
        this.oldMouseY = y;
        // The model receives the cursor's offset from its anchor: a cursor 20 pixels right of
        // modelX gives a horizontal offset of -20, and the vertical offset is taken from 50 pixels
        // above modelY.
        RenderHelper.getPlayerModel(modelX, modelY, 30, modelX - this.oldMouseX, modelY - 50 - this.oldMouseY, player);

        // The hit box bounds are exclusive, so x from guiX + 59 to guiX + 63 matches the 5-pixel
        // bar drawn at guiX + 59.
        if (x > guiX + 58 && x < guiX + 64 && y > guiY + 8 && y < guiY + 78) {
            List list = new ArrayList();
            // The first line gives field_71068_ca, and the second line the rounded percentage
            // together with field_71068_ca + 1.
            list.add("§a" + I18n.func_135052_a("gui.attributes.exp") + ": §r" + player.field_71068_ca);
            list.add(exp + "% " + I18n.func_135052_a("gui.attributes.exp.tooltip") + " " + (player.field_71068_ca + 1));
            drawHoveringText(list, x, y, this.field_146289_q);
        }

        // The hit box covers the icon and stretches with the width of the health text, so wider
        // numbers widen the hover area.
        if (x > guiX + 67 && x < guiX + 80 + RenderHelper.getStringWidth(healthdisplay) && y > guiY + 23 && y < guiY + 33) {
            List list = new ArrayList();
            list.add(I18n.func_135052_a("gui.attributes.health"));
            drawHoveringText(list, x, y, this.field_146289_q);
        }

        if (x > guiX + 67 && x < guiX + 80 + RenderHelper.getStringWidth(hungerdisplay) && y > guiY + 43 && y < guiY + 53) {
            List list = new ArrayList();
            list.add(I18n.func_135052_a("gui.attributes.hunger"));
            drawHoveringText(list, x, y, this.field_146289_q);
        }

        if (Loader.isModLoaded("ToughAsNails") && SyncedConfig.getBooleanValue(GameplayOption.ENABLE_THIRST) && x > guiX + 67 && x < guiX + 80 + RenderHelper.getStringWidth(thirstdisplay)
                && y > guiY + 63 && y < guiY + 73) {
            List list = new ArrayList();
            list.add(I18n.func_135052_a("gui.attributes.thirst"));
            drawHoveringText(list, x, y, this.field_146289_q);
        }

        // Tooltips are drawn after all other content so they appear on top; each call tests the
        // cursor itself and draws nothing when it is outside.
        drawHoveringBoxwFormat("gui.attributes.baseattackdamage", baseattackdamage, guiX + 17, guiX + 31, guiY + 104, guiY + 114, x, y);
        drawHoveringBoxwFormat("gui.attributes.armor", armor, guiX + 17, guiX + 31, guiY + 116, guiY + 126, x, y);
        drawHoveringBoxwFormat("gui.attributes.armortoughness", armortoughness, guiX + 17, guiX + 31, guiY + 128, guiY + 138, x, y);
        drawHoveringBoxwFormat("gui.attributes.speed", speed, guiX + 17, guiX + 31, guiY + 140, guiY + 150, x, y);

        if (Loader.isModLoaded("potioncore")) {
            drawHoveringBoxwFormat("gui.attributes.projectiledamage", projectileDamage, guiX + 66, guiX + 79, guiY + 104, guiY + 114, x, y);
            drawHoveringBoxwFormat("gui.attributes.damageresistance", damageResistance, guiX + 66, guiX + 79, guiY + 116, guiY + 126, x, y);
            drawHoveringBoxwFormat("gui.attributes.magicdamage", magicDamage, guiX + 66, guiX + 79, guiY + 128, guiY + 138, x, y);
            drawHoveringBoxwFormat("gui.attributes.magicshielding", magicShielding, guiX + 66, guiX + 79, guiY + 140, guiY + 150, x, y);

            drawHoveringBoxwFormat("gui.attributes.jumpheight", jumpHeight, guiX + 114, guiX + 127, guiY + 104, guiY + 114, x, y);
            drawHoveringBoxwFormat("gui.attributes.stepheight", stepHeight, guiX + 114, guiX + 127, guiY + 116, guiY + 126, x, y);
            drawHoveringBoxwFormat("gui.attributes.reach", reach, guiX + 114, guiX + 127, guiY + 128, guiY + 138, x, y);
            drawHoveringBoxwFormat("gui.attributes.digspeed", digSpeed, guiX + 114, guiX + 127, guiY + 140, guiY + 150, x, y);
        }

        // The base class render runs last, after this screen's own drawing.
        super.func_73863_a(x, y, partialTicks);
    }

    @Override
    public boolean func_73868_f() {
        // Fixed answer of false, independent of any state.
        return false;
    }

    /**
     * Shows the translated text as a tooltip when the cursor is strictly inside the box; the right
     * edge extends by the width of "" + Value, which matches the string drawn for the value, so
     * the box tracks the displayed number.
     */
    private void drawHoveringBoxwFormat(String text, Object Value, int posXinit, int posXend, int posYinit, int posYend, int x, int y) {
        if (x > posXinit && x < posXend + RenderHelper.getStringWidth("" + Value) && y > posYinit && y < posYend) {
            List list = new ArrayList();
            list.add(I18n.func_135052_a(text));
            drawHoveringText(list, x, y, this.field_146289_q);
        }
    }
}
