/*
 * Replaces four vanilla overlay elements with a custom player panel in the top-left corner and a
 * target health readout near the screen centre. The subscribed handler cancels those vanilla
 * elements whenever their event can be cancelled. On the non-cancelable ALL event it draws the
 * panel, then two regions of the player's skin, then the target box. Each drawing method binds its
 * own texture before its blits. The text helpers draw every string twice, an offset shadow first
 * and the main colour on top, and then set every colour channel back to 1.0F.
 */
package com.tellavik.ignite.gui;

import com.tellavik.ignite.util.ArmorValue;
import com.tellavik.ignite.util.FoodValue;
import com.tellavik.ignite.util.StatHandler;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;
import java.util.UUID;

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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class Widget
{
	/**
	 * Bound in getPlayerGui before the frame, bar and icon blits, which pick out different regions
	 * of this one texture.
	 */
	private static final ResourceLocation WIDGET_TEXTURES = new ResourceLocation("ignite:textures/gui/widget.png");
	private static final ResourceLocation WIDGET_DATA_TEXTURES = new ResourceLocation("ignite:textures/gui/widget_data.png");
	private static final ResourceLocation WIDGET_TARGET_TEXTURES = new ResourceLocation("ignite:textures/gui/widget_target.png");
	
	/**
	 * Each of the four element types is cancelled only on its cancelable firing, so the vanilla
	 * version does not draw while the custom panel stands in for it.
	 */
	@SubscribeEvent
    public void renderWidget(RenderGameOverlayEvent event) 
	{
		if(event.getType().equals(RenderGameOverlayEvent.ElementType.HEALTH) && event.isCancelable())
		{
			event.setCanceled(true);
		}
		if(event.getType().equals(RenderGameOverlayEvent.ElementType.ARMOR) && event.isCancelable())
		{
			event.setCanceled(true);
		}
		if(event.getType().equals(RenderGameOverlayEvent.ElementType.EXPERIENCE) && event.isCancelable())
		{
			event.setCanceled(true);
		}
		if(event.getType().equals(RenderGameOverlayEvent.ElementType.FOOD) && event.isCancelable())
		{
			event.setCanceled(true);
		}
		
		// Drawing happens only on the non-cancelable ALL firing and only when the func_78763_f
		// check returns true. Putting getPlayerGui before getPlayerGuiHead places the skin image,
		// drawn at (14, 10), after the frame drawn at (12, 8).
		if (!event.isCancelable() && event.getType() == RenderGameOverlayEvent.ElementType.ALL && Minecraft.func_71410_x().field_71442_b.func_78763_f())
        {
			this.getPlayerGui();
			this.getPlayerGuiHead();
			this.getTargetGui();
        }
    }
	
	/**
	 * Picks which skin to draw. It starts from the default skin and switches to the profile's SKIN
	 * texture when the map has one, otherwise to a default derived from the profile's UUID. A null
	 * profile keeps the first default.
	 */
	private void getPlayerGuiHead()
	{
		Minecraft minecraft = Minecraft.func_71410_x();
		ResourceLocation playerskin = DefaultPlayerSkin.func_177335_a();
		GameProfile profile = minecraft.field_71439_g.func_146103_bH();
        if (profile != null)
        {
            Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> map = minecraft.func_152342_ad().func_152788_a(profile);

            if (map.containsKey(MinecraftProfileTexture.Type.SKIN))
            {
            	playerskin = minecraft.func_152342_ad().func_152792_a(map.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN);
            }
            else
            {
                UUID uuid = EntityPlayer.func_146094_a(profile);
                playerskin = DefaultPlayerSkin.func_177334_a(uuid);
            }
        }
		
		minecraft.field_71446_o.func_110577_a(playerskin);
		// Both calls draw a 15x15 area at the same spot from a texture treated as 120 units
		// square, so u 15 maps to 0.125 and u 75 to 0.625; the second region is drawn over the
		// first.
		this.drawCustomSizedTexture(14, 10, 15F, 15F, 15, 15, 120F, 120F);
		this.drawCustomSizedTexture(14, 10, 75F, 15F, 15, 15, 120F, 120F);
	}
	
	/**
	 * All blits here sample WIDGET_TEXTURES, which is bound once near the start, so they rely on
	 * nothing rebinding it in between.
	 */
	private void getPlayerGui()
	{
		Minecraft minecraft = Minecraft.func_71410_x();
		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		FontRenderer fontrenderer = minecraft.field_71466_p;
		ItemStack helditem = player.func_184586_b(EnumHand.MAIN_HAND);
		// The same func_110139_bj value is added to both health and maxhealth, so the bar fraction
		// is (current + extra) / (max + extra). For 10 of 20 with 4 extra, that is 14/24, filling
		// 51 of 88 pixels.
		float health = player.func_110143_aJ() + player.func_110139_bj();
		float maxhealth = player.func_110138_aP() + player.func_110139_bj();
		// Hunger and armour are made into strings by concatenating an empty string, so the helpers
		// can measure and right-align them.
		String hunger = player.func_71024_bL().func_75116_a()+"";
		String armor = player.func_70658_aO()+"";
		int width = 19;
		int height = 19;
		
		fontrenderer.func_175065_a(player.func_70005_c_(), 35, 10, 16777215, true);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.field_71446_o.func_110577_a(WIDGET_TEXTURES);
		
		//XP level and progress
		minecraft.field_71456_v.func_73729_b(13, 26, 0, 19, 17, 15);
		// The background column is 29 pixels tall, and the overlay taken from u 112 uses that
		// height scaled by field_71106_cc. A value of 0.5 draws (int)(14.5) = 14 rows from the
		// top.
		minecraft.field_71456_v.func_73729_b(9, 10, 107, 11, 5, 29);
		minecraft.field_71456_v.func_73729_b(9, 10, 112, 11, 5, (int) (player.field_71106_cc*29));
		
		// The frame is drawn after the two bar pieces, so it lands over them in the same corner.
		minecraft.field_71456_v.func_73729_b(12, 8, 0, 0, width, height);
		
		//Hunger Icon
		if(player.func_70660_b(Potion.func_188412_a(17)) != null)
		{
			// The icon variant depends on whether effect 17 is active; the same test later chooses
			// the hunger text colours.
			minecraft.field_71456_v.func_73729_b(48, 26, 117, 0, 10, 10);
		}
		else
		{
			minecraft.field_71456_v.func_73729_b(48, 26, 107, 0, 10, 10);
		}
		
		//Armor Icon
		minecraft.field_71456_v.func_73729_b(76, 26, 127, 0, 10, 10);
		
		//Health Bar
		if(player.func_70660_b(Potion.func_188412_a(22)) != null) 
		{
			// Effect ids are tested in the order 22, 19, 20, and the first active one picks the
			// texture rows, with no effect falling back to rows 0 and 5. Each branch draws a full
			// 88-pixel background row, then the row 5 pixels lower cut to the health fraction.
			minecraft.field_71456_v.func_73729_b(35, 20, 19, 10, 88, 5);
			minecraft.field_71456_v.func_73729_b(35, 20, 19, 15, (int) (88*(health/maxhealth)), 5);
		}
		else if(player.func_70660_b(Potion.func_188412_a(19)) != null) 
		{
			minecraft.field_71456_v.func_73729_b(35, 20, 19, 20, 88, 5);
			minecraft.field_71456_v.func_73729_b(35, 20, 19, 25, (int) (88*(health/maxhealth)), 5);
		}
		else if(player.func_70660_b(Potion.func_188412_a(20)) != null) 
		{
			minecraft.field_71456_v.func_73729_b(35, 20, 19, 30, 88, 5);
			minecraft.field_71456_v.func_73729_b(35, 20, 19, 35, (int) (88*(health/maxhealth)), 5);
		}
		else
		{
			minecraft.field_71456_v.func_73729_b(35, 20, 19, 0, 88, 5);
			minecraft.field_71456_v.func_73729_b(35, 20, 19, 5, (int) (88*(health/maxhealth)), 5);
		}
		
		//Hunger Bar
		if(player.func_70660_b(Potion.func_188412_a(17)) != null)
		{
			// Right-aligned to end at x 47, just left of the icon drawn at x 48. The colour pair
			// follows the same effect 17 test as the icon.
			this.drawFontWithShadowRightAliigned(hunger, 47, 27, 7636056, 2828304);
		}
		else
		{
			this.drawFontWithShadowRightAliigned(hunger, 47, 27, 12092504, 4072462);
		}
		
		//Armor Bar
		this.drawFontWithShadowRightAliigned(armor, 75, 27, 12106180, 2763306);
		
		//XP Bar
		String enchantedPoints = player.field_71068_ca+"";
		// Placed under the badge at x 22 with a shadow colour of 0; drawFontWithShadowCentered
		// decides how far left it shifts.
		this.drawFontWithShadowCentered(enchantedPoints, 22, 29, 12051546, 0);
		
		//Hunger Bar Value
		
		FoodValue foodvalue = StatHandler.getDefaultFoodValue(helditem);
		
		// When the held item is an ItemFood, its hunger value is shown as "+N", capped so hunger
		// plus N never exceeds 20. With hunger 17 and a food worth 6, 23 > 20, so "+3" is shown.
		if(helditem != null && helditem.func_77973_b() instanceof ItemFood) 
		{
			if(foodvalue.hunger + player.func_71024_bL().func_75116_a() > 20)
			{
				String foodhunger = "+" + (20 - player.func_71024_bL().func_75116_a());
				this.drawFontWithShadow(foodhunger, 35, 36, 16770619, 6642457);
			}
			else
			{
				String foodhunger = "+" + foodvalue.hunger;
				this.drawFontWithShadow(foodhunger, 35, 36, 16770619, 6642457);
			}
		}
		
		//Armor Bar Value
		
		ArmorValue armorvalue = StatHandler.getDefaultArmorValue(helditem);
		
			// Armour held in hand shows a "+N" preview at x 63, below the armour number, using the
			// value StatHandler returns for the held stack.
			if(helditem != null && helditem.func_77973_b() instanceof ItemArmor) 
			{
				ItemArmor itemarmor = (ItemArmor)helditem.func_77973_b();
				if(itemarmor.field_77881_a == EntityEquipmentSlot.HEAD)
				{
					String weararmor = "+" + armorvalue.armor;
					this.drawFontWithShadow(weararmor, 63, 36, 6978236, 2633806);
				}
				else if(itemarmor.field_77881_a == EntityEquipmentSlot.HEAD)
				{
					
				}
			}
		
				if(helditem != null && helditem.func_77973_b() instanceof ItemArmor) 
				{
					String weararmor = "+" + armorvalue.armor;
					this.drawFontWithShadow(weararmor, 63, 36, 6978236, 2633806);
				}
	}
	
	/**
	 * Draws a name and health bar for field_71476_x.field_72308_g only when it is non-null, is an
	 * EntityLiving, and the player's func_184218_aH check is false; otherwise nothing is drawn.
	 */
	private void getTargetGui()
	{
		Minecraft minecraft = Minecraft.func_71410_x();
		EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
		FontRenderer fontrenderer = minecraft.field_71466_p;
		// ScaledResolution gives the GUI-scaled screen size, so posX and posY are the centre in
		// the same units the blits use.
		ScaledResolution scaled = new ScaledResolution(minecraft);
		
		if(minecraft.field_71476_x.field_72308_g != null && !player.func_184218_aH() && minecraft.field_71476_x.field_72308_g instanceof EntityLiving) 
		{
			Entity target = minecraft.field_71476_x.field_72308_g;

			int posX = scaled.func_78326_a() / 2;
			int posY = scaled.func_78328_b() / 2;
			String targetName = target.func_70005_c_();
			float targetHealth = ((EntityLivingBase) target).func_110143_aJ();
			float targetMaxHealth = ((EntityLivingBase) target).func_110138_aP();
			// Health as a share of 99 pixels: 15 of 20 gives (int)(99 * 0.75) = 74.
			int targetHealthDisplay = (int) (99*(targetHealth/targetMaxHealth));
			
			// The name is centred by subtracting half the width func_78256_a reports, 21 below
			// centre, with the bar 5 pixels under it.
			fontrenderer.func_175065_a(targetName, posX - fontrenderer.func_78256_a(targetName)/2, posY + 21, 16777215, true);
			minecraft.field_71446_o.func_110577_a(WIDGET_TARGET_TEXTURES);
			
			// A 99-pixel bar starting 49 left of centre spans posX-49 to posX+49. The full row at
			// v 5 is the background, and the row at v 0 is cut to targetHealthDisplay.
			minecraft.field_71456_v.func_73729_b(posX - 49, posY + 26, 0, 5, 99, 5);
			minecraft.field_71456_v.func_73729_b(posX - 49, posY + 26, 0, 0, targetHealthDisplay, 5);
			
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		}
	}
	
	/**
	 * Draws a width-by-height quad at x, y whose texture coordinates are pixel offsets divided by
	 * textureWidth and textureHeight. This lets a bound texture be addressed in pixels of any
	 * assumed size.
	 */
	private void drawCustomSizedTexture(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight)
	{
	    float uScale = 1f / textureWidth;
	    float vScale = 1f / textureHeight;
	    Tessellator tessellator = Tessellator.func_178181_a();
	    VertexBuffer bufferbuilder = tessellator.func_178180_c();
	    bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
	    // Vertices go (x, y+height), (x+width, y+height), (x+width, y), (x, y), all at depth
	    // -1000, each paired with its scaled u and v before the tessellator call at the end draws
	    // them.
	    bufferbuilder.func_181662_b(x + 0, y + height, -1000).func_187315_a(u * uScale, (v + height) * vScale).func_181675_d();
	    bufferbuilder.func_181662_b(x + width, y + height, -1000).func_187315_a((u + width) * uScale, (v + height) * vScale).func_181675_d();
	    bufferbuilder.func_181662_b(x + width, y + 0, -1000).func_187315_a((u + width) * uScale, v * vScale).func_181675_d();
	    bufferbuilder.func_181662_b(x + 0, y + 0, -1000).func_187315_a(u * uScale, v * vScale).func_181675_d();
	    tessellator.func_78381_a();
	}
	
	/**
	 * The shadow copy is drawn one pixel right and down first, and the main text over it, both
	 * with the built-in shadow flag false.
	 */
	private void drawFontWithShadow(String string, int posX, int posY, int maincolor, int shadowcolor)
	{
		FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
			
		fontrenderer.func_175065_a(string, posX + 1, posY + 1, shadowcolor, false);
		fontrenderer.func_175065_a(string, posX, posY, maincolor, false);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	}
	
	private void drawFontWithShadowRightAliigned(String string, int posX, int posY, int maincolor, int shadowcolor)
	{
		FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
			
		// Shifting left by the string's measured width puts its right edge at posX; a string 11
		// wide at posX 47 starts at 36.
		this.drawFontWithShadow(string, posX - fontrenderer.func_78256_a(string), posY, maincolor, shadowcolor);
	}
	
	private void drawFontWithShadowCentered(String string, int posX, int posY, int maincolor, int shadowcolor)
	{
		FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
		
		// Strings narrower than 10 shift 3 left and wider ones shift 6 left; a 5-wide string at
		// posX 22 starts at 19.
		if(fontrenderer.func_78256_a(string) < 10)
		{
			this.drawFontWithShadow(string, posX - 3, posY, maincolor, shadowcolor);
		}
		else
		{
			this.drawFontWithShadow(string, posX - 6, posY, maincolor, shadowcolor);
		}
	}
}
