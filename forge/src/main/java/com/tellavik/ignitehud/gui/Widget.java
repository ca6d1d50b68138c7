/*
 * Draws a custom HUD from a Forge overlay event handler: it cancels the vanilla health, food,
 * armor, air, experience, mount-health and jump-bar elements, then on the non-cancelable ALL event
 * paints its own widget. renderWidget calls each private draw method in a fixed order, optional
 * mod sections first. Every method rereads the player from the shared minecraft field, binds one
 * of three texture sheets and blits regions with field_71456_v.func_73729_b or RenderHelper. Later
 * calls paint over earlier ones where they overlap, so call order sets the layering.
 */
package com.tellavik.ignitehud.gui;

import com.tellavik.ignite.util.ArmorValue;
import com.tellavik.ignite.util.FoodValue;
import com.tellavik.ignitehud.util.RenderHelper;
import com.tellavik.ignitehud.util.StatHandler;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftProfileTexture.Type;

import java.util.Map;
import java.util.UUID;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.silentchaos512.scalinghealth.config.ConfigScalingHealth;

import org.lwjgl.opengl.GL11;

import toughasnails.api.TANPotions;
import toughasnails.api.thirst.ThirstHelper;

public class Widget {

	/**
	 * Three sprite sheets; each draw method binds one before blitting, and the last bind stays in
	 * effect for the blits that follow it.
	 */
	private static final ResourceLocation WIDGET_BASE_TEXTURE = new ResourceLocation("ignitehud:textures/gui/widget_base.png");
	private static final ResourceLocation WIDGET_BARS_TEXTURE = new ResourceLocation("ignitehud:textures/gui/widget_bars.png");
	private static final ResourceLocation WIDGET_ICONS_TEXTURE = new ResourceLocation("ignitehud:textures/gui/widget_icons.png");
	
	/**
	 * Client instance shared by every method, captured once when the handler object is
	 * constructed.
	 */
	Minecraft minecraft = Minecraft.func_71410_x();
	
	/**
	 * The handler takes the base event type, so it receives both cancelable and non-cancelable
	 * overlay events; HIGHEST priority runs it ahead of lower-priority listeners.
	 */
	@SubscribeEvent(priority=EventPriority.HIGHEST)
	public void renderWidget(RenderGameOverlayEvent event) {
		
		EntityPlayerSP player = this.minecraft.field_71439_g;
		ElementType type = event.getType();
		
		// Only cancelable events can be suppressed, so the vanilla elements listed here are hidden
		// and replaced by the widget's own bars.
		if(event.isCancelable() && (type == ElementType.ARMOR || type == ElementType.AIR || type == ElementType.EXPERIENCE || type == ElementType.FOOD || type == ElementType.HEALTH || type == ElementType.HEALTHMOUNT || type == ElementType.JUMPBAR)) {
			event.setCanceled(true);
		}
		
		// Drawing happens only on non-cancelable events and only when the field_71442_b controller
		// check returns true; a cancelable ALL event returns here without drawing.
		if(!Minecraft.func_71410_x().field_71442_b.func_78763_f() || event.isCancelable()) {
			return;
		}
		
		// Only the ALL element draws; every other type falls through to default.
		switch (event.getType()) {
		case ALL:
			// Push and pop around the whole widget keep matrix changes from leaking into later
			// overlay rendering, and the reset to opaque white stops an earlier tint from coloring
			// the sprites.
			GL11.glPushMatrix();
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			// Scaling Health's own heart and difficulty rendering flags are forced off every frame
			// before the widget draws its own difficulty bar in their place.
			if(Loader.isModLoaded("scalinghealth")) {
				ConfigScalingHealth.CHANGE_HEART_RENDERING = false;
				ConfigScalingHealth.RENDER_DIFFICULTY_METER = false;
				ConfigScalingHealth.RENDER_DIFFICULTY_METER_ALWAYS = false;
				getDificulty();
			}	

			if(Loader.isModLoaded("ToughAsNails")) {
				getThirstValue();
			}	

			// Mount info is drawn only while func_184218_aH is true; getTargetGui skips its target
			// bar under the same check.
			if(player.func_184218_aH()) {
				getMountInfo();
			}
			
			getArmorValue();
			
			getFoodValue();
			
			getPlayerAirBar();
			
			getPlayerHealthBar();
			
			getPlayerExp();
			
			getWidgetBase();
			
			getTargetGui();
			
			GL11.glPopMatrix();
			break;

		default:
			break;
		}
	}
	
	private void getWidgetBase() {

		EntityPlayerSP player = this.minecraft.field_71439_g;
		
		// Starts from the default skin so a null profile still binds a texture; a profile without
		// a SKIN entry falls back to the default skin chosen from its UUID.
		ResourceLocation playerskin = DefaultPlayerSkin.func_177335_a();
		GameProfile profile = player.func_146103_bH();
		
		if (profile != null) {
			Map<Type, MinecraftProfileTexture> map = this.minecraft.func_152342_ad().func_152788_a(profile);
			if (map.containsKey(Type.SKIN)) {
				playerskin = this.minecraft.func_152342_ad().func_152792_a(map.get(Type.SKIN), Type.SKIN);
			} else {
				UUID uuid = EntityPlayer.func_146094_a(profile);
				playerskin = DefaultPlayerSkin.func_177334_a(uuid);
			}
		}
		
		this.minecraft.field_71446_o.func_110577_a(playerskin);
		// The skin is addressed as 120 by 120, and two 15-pixel regions are drawn at the same
		// spot, the u=75 region layered over the u=15 one; the frame from the base sheet is then
		// drawn around them at 12,8.
		RenderHelper.drawCustomSizedTexture(14, 10, 15, 15, 15, 15, 120, 120);
		RenderHelper.drawCustomSizedTexture(14, 10, 75, 15, 15, 15, 120, 120);
		
		this.minecraft.field_71446_o.func_110577_a(WIDGET_BASE_TEXTURE);	
		this.minecraft.field_71456_v.func_73729_b(12, 8, 0, 0, 19, 19);
		
		RenderHelper.drawFontWithShadow(player.func_70005_c_(), 35, 10, 0xffffff);
	}
	
	private void getPlayerExp() {
		
		EntityPlayerSP player = this.minecraft.field_71439_g;

		this.minecraft.field_71446_o.func_110577_a(WIDGET_BARS_TEXTURE);
		this.minecraft.field_71456_v.func_73729_b(9, 10, 88, 0, 5, 29);
		// The fill grows upward: its height is func_71106_cc times 29 and its top is 39 minus that
		// height, so a value of 0.5 gives height 14 starting at y 25 and ending at the bar bottom,
		// 10 + 29 = 39.
		this.minecraft.field_71456_v.func_73729_b(9, 39-(int)(player.field_71106_cc*29), 93, 0, 5, (int)(player.field_71106_cc*29));
		// The u=98 strip is laid over both background and fill at the full 29-pixel height.
		this.minecraft.field_71456_v.func_73729_b(9, 10, 98, 0, 5, 29);
		
		this.minecraft.field_71446_o.func_110577_a(WIDGET_BASE_TEXTURE);	
		this.minecraft.field_71456_v.func_73729_b(13, 26, 19, 0, 17, 15);
		
		// The level number is centered on x 22 inside the small badge drawn just before it.
		String enchantedPoints = player.field_71068_ca + "";
		RenderHelper.drawFontWithShadowCentered(enchantedPoints, 22, 29, 12051546, 0);
	}
	
	private void getPlayerHealthBar() {

		EntityPlayerSP player = this.minecraft.field_71439_g;
		
		// The same func_110139_bj term is added to both current and maximum, so with 10 of 20 and
		// 4 extra the bar fills (14/24)*88 = 51 pixels.
		float health = player.func_110143_aJ() + player.func_110139_bj();
		float maxhealth = player.func_110138_aP() + player.func_110139_bj();
		
		this.minecraft.field_71446_o.func_110577_a(WIDGET_BARS_TEXTURE);
		
		// Row in the bars sheet: each effect check overrides the one before, so when several apply
		// the last matching one (id 20) wins; the fill row is always texY + 5.
		int texY = 0;
		if (player.func_70644_a(Potion.func_188412_a(22))) {
			texY = 10;
		}
		
		if (player.func_70644_a(Potion.func_188412_a(19))) {
			texY = 20;
		}
		
		if (player.func_70644_a(Potion.func_188412_a(20))) {
			texY = 30;
		}
		
		this.minecraft.field_71456_v.func_73729_b(35, 20, 0, texY, 88, 5);
		this.minecraft.field_71456_v.func_73729_b(35, 20, 0, texY + 5, (int)(health/maxhealth*88), 5);
	}
	
	private void getPlayerAirBar() {

		EntityPlayerSP player = this.minecraft.field_71439_g;
		ScaledResolution scaled = new ScaledResolution(this.minecraft);
		
		// Nothing is drawn unless the func_70055_a check against Material.field_151586_h passes.
		if(player.func_70055_a(Material.field_151586_h)) {
			float air = player.func_70086_ai();
			// Air is scaled against 300, so 150 air gives a fill of 49 of the 99 pixels; both
			// strips are centered horizontally, 32 pixels above the bottom.
			float maxair = 300.0F;
		
			this.minecraft.field_71446_o.func_110577_a(WIDGET_BARS_TEXTURE);
			this.minecraft.field_71456_v.func_73729_b((scaled.func_78326_a()-99)/2, scaled.func_78328_b()-32, 103, 10, 99, 5);
			if(player.func_70086_ai() > 0) {
				this.minecraft.field_71456_v.func_73729_b((scaled.func_78326_a()-99)/2, scaled.func_78328_b()-32, 103, 15, (int)(air/maxair*99), 5);
			}
			
			this.minecraft.field_71446_o.func_110577_a(WIDGET_ICONS_TEXTURE);

			int texX = 0;
			int texY = 0;
			int size = 10;
			
			// Icon column by remaining air: above 10 picks u=70, above 5 up to 10 picks u=80,
			// above 0 up to 5 picks u=90; at 0 or below the size drops to 0, so the blit draws
			// nothing.
			if (player.func_70086_ai() > 10) {
				texX = 70;
			}
			
			if (player.func_70086_ai() > 5 && player.func_70086_ai() <= 10) {
				texX = 80;
			}
			
			if (player.func_70086_ai() > 0 && player.func_70086_ai() <= 5) {
				texX = 90;
			}
			
			if (player.func_70086_ai() <= 0) {
				size = 0;
			}

			this.minecraft.field_71456_v.func_73729_b(scaled.func_78326_a()/2-4, scaled.func_78328_b()-35, texX, texY, size, size);
		}
	}
	
	private void getMountInfo() {
		
		EntityPlayerSP player = this.minecraft.field_71439_g;
	
		// Only living mounts get a panel; other ridden entities draw nothing.
		if (player.func_184187_bx() instanceof EntityLiving) {
			EntityLiving mount = (EntityLiving)player.func_184187_bx();
			this.minecraft.field_71446_o.func_110577_a(WIDGET_BASE_TEXTURE);
			// Both bars are 88 pixels wide: a mount at half health gives 44, and the
			// func_110319_bJ value is scaled by 88 the same way for the jump bar.
			int mountHealth = (int)(mount.func_110143_aJ()/mount.func_110138_aP()*88);
			int jumpPower = (int)(player.func_110319_bJ()*88);
			
			// Horse mounts get the 25-pixel-tall frame, which also spans the jump bar row at y 67;
			// other mounts get the 19-pixel one.
			if(mount instanceof EntityHorse) {
				this.minecraft.field_71456_v.func_73729_b(12, 49, 0, 19, 6, 25);
			} else {
				this.minecraft.field_71456_v.func_73729_b(12, 49, 6, 19, 6, 19);
			}

			this.minecraft.field_71446_o.func_110577_a(WIDGET_ICONS_TEXTURE);
			
			this.minecraft.field_71456_v.func_73729_b(21, 50, 60, 0, 10, 10);

			this.minecraft.field_71446_o.func_110577_a(WIDGET_BARS_TEXTURE);
			this.minecraft.field_71456_v.func_73729_b(22, 61, 0, 0, 88, 5);
			this.minecraft.field_71456_v.func_73729_b(22, 61, 0, 5, mountHealth, 5);
			
			if(mount instanceof EntityHorse) {
				this.minecraft.field_71456_v.func_73729_b(22, 67, 0, 40, 88, 5);
				this.minecraft.field_71456_v.func_73729_b(22, 67, 0, 45, jumpPower, 5);
			}
			
			RenderHelper.drawFontWithShadow(mount.func_70005_c_(), 33, 51, 0xffffff);
		}
	}
	
	private void getFoodValue() {
		
		EntityPlayerSP player = this.minecraft.field_71439_g;

		ItemStack helditem = player.func_184586_b(EnumHand.MAIN_HAND);
		
		String hunger = player.func_71024_bL().func_75116_a() + "";
		FoodValue foodstat = StatHandler.getFoodStat(helditem);
		
		this.minecraft.field_71446_o.func_110577_a(WIDGET_ICONS_TEXTURE);

		// Icon and text colors both switch on effect id 17, the icon when func_70660_b returns
		// non-null and the colors when func_70644_a is true.
		if (player.func_70660_b(Potion.func_188412_a(17)) != null) {
			this.minecraft.field_71456_v.func_73729_b(48, 26, 10, 0, 10, 10);
		} else {
			this.minecraft.field_71456_v.func_73729_b(48, 26, 0, 0, 10, 10);
		}
		
		int maincolor = 12092504;
		int seccolor = 4072462;
		
		if (player.func_70644_a(Potion.func_188412_a(17))) {
			maincolor = 7636056;
			seccolor = 2828304;
		}
		
		RenderHelper.drawFontWithShadowRightAligned(hunger, 47, 27, maincolor, seccolor);
		
		//It will show what you will gain by eating it
		if (helditem != null) {
			if (helditem.func_77973_b() instanceof ItemFood) {
				// The preview is capped at 20: with 16 now and an item worth 6, the sum 22 exceeds
				// 20, so "+4" is shown; with 10 and 6 it shows "+6".
				if (foodstat.hunger + player.func_71024_bL().func_75116_a() > 20) {
					String text = "+" + (20 - player.func_71024_bL().func_75116_a());
					RenderHelper.drawFontWithShadow(text, 35, 36, 0xffe63b, 0x655b19);
				} else {
					String text = "+" + foodstat.hunger;
					RenderHelper.drawFontWithShadow(text, 35, 36, 0xffe63b, 0x655b19);					
				}
			}
		}
	}
	
	private void getArmorValue() {
		
		EntityPlayerSP player = this.minecraft.field_71439_g;

		ItemStack helditem = player.func_184586_b(EnumHand.MAIN_HAND);
		
		// The current armor number is right-aligned at x 75, just left of the icon drawn at 76.
		String armor = player.func_70658_aO() + "";
		ArmorValue armorstat = StatHandler.getArmorStat(helditem);
		
		this.minecraft.field_71446_o.func_110577_a(WIDGET_ICONS_TEXTURE);	
		
		this.minecraft.field_71456_v.func_73729_b(76, 26, 20, 0, 10, 10);
		RenderHelper.drawFontWithShadowRightAligned(armor, 75, 27, 12106180, 2763306);
		
		//It will show the armor value of the held armor piece
		if (helditem != null) {
			if (helditem.func_77973_b() instanceof ItemArmor) {
				// Unlike the food preview, this gain is shown as it is, with no cap.
				String text = "+" + armorstat.armor;
				RenderHelper.drawFontWithShadow(text, 63, 36, 0x6a7abc, 0x28304e);	
			}
		}	
	}
	
	private void getThirstValue() {
		
		EntityPlayerSP player = this.minecraft.field_71439_g;	
		
		String thirst = ThirstHelper.getThirstData(player).getThirst() + "";
		
		this.minecraft.field_71446_o.func_110577_a(WIDGET_ICONS_TEXTURE);

		// Both the icon column and the text colors depend on the TANPotions.thirst effect.
		if (player.func_70644_a(TANPotions.thirst)) {
			this.minecraft.field_71456_v.func_73729_b(104, 26, 40, 0, 10, 10);	
		} else {
			this.minecraft.field_71456_v.func_73729_b(104, 26, 30, 0, 10, 10);
		}
		
		if (player.func_70644_a(TANPotions.thirst)) {
			RenderHelper.drawFontWithShadowRightAligned(thirst, 103, 27, 8769317, 2570256);
		} else {
			RenderHelper.drawFontWithShadowRightAligned(thirst, 103, 27, 1859300, 2172487);
		}
	
	}
	
	private void getDificulty() {

		EntityPlayerSP player = this.minecraft.field_71439_g;
		World world = this.minecraft.field_71441_e;
		ScaledResolution scaled = new ScaledResolution(this.minecraft);
		
		int screenWidth = scaled.func_78326_a();
		int screenHeight = scaled.func_78328_b();
		
		// The difficulty at the player's position is truncated to an int before it feeds both the
		// bar and the label.
		int areaDifficulty = (int)ConfigScalingHealth.AREA_DIFFICULTY_MODE.getAreaDifficulty(world, player.func_180425_c());
		
		// Bar length is areaDifficulty divided by DIFFICULTY_MAX, times 43, truncated; 43 matches
		// the width of the background strip drawn first.
		int barLenght = (int)((areaDifficulty / ConfigScalingHealth.DIFFICULTY_MAX) * 43.0F);
		
		this.minecraft.field_71446_o.func_110577_a(WIDGET_BARS_TEXTURE);	
		// All positions here are offsets from the bottom-right corner of the scaled screen, so the
		// panel follows the window size.
		this.minecraft.field_71456_v.func_73729_b(screenWidth - 57, screenHeight - 31, 202, 0, 43, 5);	
		this.minecraft.field_71456_v.func_73729_b(screenWidth - 57, screenHeight - 31, 202, 5, barLenght, 5);	
		
		this.minecraft.field_71446_o.func_110577_a(WIDGET_BASE_TEXTURE);
		this.minecraft.field_71456_v.func_73729_b(screenWidth-28, screenHeight - 45, 36, 0, 16, 16);

		this.minecraft.field_71456_v.func_73729_b(screenWidth-59, screenHeight - 44, 52, 0, 32, 14);	
		
		this.minecraft.field_71446_o.func_110577_a(WIDGET_ICONS_TEXTURE);	
		this.minecraft.field_71456_v.func_73729_b(screenWidth - 25, screenHeight - 42, 50, 0, 10, 10);	

		RenderHelper.drawFontWithShadowRightAligned(areaDifficulty + "", screenWidth - 30, screenHeight - 41, 12106180, 0);
	}
	
	private void getTargetGui() {
		
		EntityPlayerSP player = this.minecraft.field_71439_g;	
		ScaledResolution scaled = new ScaledResolution(this.minecraft);
		
		// Only living targets that are no boss are shown, and not while riding, the same check
		// that gates getMountInfo.
		if(this.minecraft.field_71476_x.field_72308_g != null && this.minecraft.field_71476_x.field_72308_g instanceof EntityLiving && !player.func_184218_aH() && this.minecraft.field_71476_x.field_72308_g.func_184222_aU()) {
			Entity target = this.minecraft.field_71476_x.field_72308_g;
			String targetName = target.func_70005_c_();
			float targetHealth = ((EntityLivingBase)target).func_110143_aJ();
			float targetMaxHealth = ((EntityLivingBase)target).func_110138_aP(); 
			// The health ratio is scaled to the 99-pixel bar and truncated: 15 of 20 gives 74.
			int targetHealthDisplay = (int)((targetHealth/targetMaxHealth)*99); 

			// The name is centered by subtracting its width from the screen width; on a 427-wide
			// screen the 99-wide bar starts at x 164, with name and bar 21 and 26 pixels below the
			// screen center.
			RenderHelper.drawFontWithShadow(targetName, (scaled.func_78326_a() - RenderHelper.getStringWidth(targetName))/2 , (scaled.func_78328_b()/2) + 21, 0xffffff);
			
			this.minecraft.field_71446_o.func_110577_a(WIDGET_BARS_TEXTURE);	
			
			this.minecraft.field_71456_v.func_73729_b((scaled.func_78326_a() - 99)/2, (scaled.func_78328_b()/2) + 26, 103, 0, 99, 5);	
			this.minecraft.field_71456_v.func_73729_b((scaled.func_78326_a() - 99)/2, (scaled.func_78328_b()/2) + 26, 103, 5, targetHealthDisplay, 5);
		}
	}
	
}
