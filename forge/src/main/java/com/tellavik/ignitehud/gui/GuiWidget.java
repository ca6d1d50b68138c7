/*
 * Draws a custom heads-up overlay and hides seven of the game's own overlay element types.
 * renderWidget receives every RenderGameOverlayEvent. On cancellable events it cancels the ARMOR,
 * AIR, EXPERIENCE, FOOD, HEALTH, HEALTHMOUNT and JUMPBAR types. On the uncancellable ALL event it
 * calls the private get* methods in a fixed order, and each one reads the player through the
 * shared minecraft field and draws its own panel. Panels for scalinghealth, ToughAsNails,
 * potioncore and fatsteve run only when Loader.isModLoaded and the matching Config switches allow,
 * and some of these steps overwrite static config fields of those mods. Several methods take their
 * offsets from the same Config switches that turn other panels on, so those checks must stay in
 * step.
 */
package com.tellavik.ignitehud.gui;

import com.tellavik.ignitehud.References;
import com.tellavik.ignitehud.config.Config;
import com.tellavik.ignitehud.handler.StatHandler;
import com.tellavik.ignitehud.util.RenderHelper;
import com.tellavik.ignitehud.util.Stat;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.tmtravlr.potioncore.ConfigLoader;

import creepgaming.creepershift.fatsteve.gui.WeightOverlay;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.silentchaos512.scalinghealth.config.ConfigScalingHealth;

import org.lwjgl.opengl.GL11;

import toughasnails.api.TANPotions;
import toughasnails.api.config.GameplayOption;
import toughasnails.api.config.SyncedConfig;
import toughasnails.api.item.ItemDrink;
import toughasnails.api.item.TANItems;
import toughasnails.api.season.Season;
import toughasnails.api.season.SeasonHelper;
import toughasnails.api.temperature.TemperatureHelper;
import toughasnails.api.temperature.TemperatureScale;
import toughasnails.api.thirst.ThirstHelper;

/**
 * An instance must be registered on the Forge event bus for renderWidget to be called; apart from
 * the minecraft reference the class keeps no state between events.
 */
public class GuiWidget
{
    
    /**
     * Taken once when the instance is created and used by every method; the player and world are
     * read through it on each call, so nothing about them is cached between frames.
     */
    Minecraft minecraft = Minecraft.func_71410_x();
    
    /**
     * HIGHEST priority makes this listener run before lower-priority ones, so the cancel flag set
     * below is already on the event when they receive it.
     */
    @SubscribeEvent(priority=EventPriority.HIGHEST)
    public void renderWidget(RenderGameOverlayEvent event) {
        
        
        // Read before the cancel checks but used only for the riding test further down.
        EntityPlayerSP player = minecraft.field_71439_g;
        RenderGameOverlayEvent.ElementType type = event.getType();
        
        // The ALL event is not cancellable, so it never enters this branch and still reaches the
        // drawing code below.
        if (event.isCancelable() && (type == RenderGameOverlayEvent.ElementType.ARMOR
                || type == RenderGameOverlayEvent.ElementType.AIR
                || type == RenderGameOverlayEvent.ElementType.EXPERIENCE
                || type == RenderGameOverlayEvent.ElementType.FOOD
                || type == RenderGameOverlayEvent.ElementType.HEALTH
                || type == RenderGameOverlayEvent.ElementType.HEALTHMOUNT
                || type == RenderGameOverlayEvent.ElementType.JUMPBAR)) {
            event.setCanceled(true);
        }
        
        // All drawing depends on field_71442_b.func_78763_f(). When it is false the cancels above
        // still happen, so the seven element types vanish and nothing from this class takes their
        // place.
        if (Minecraft.func_71410_x().field_71442_b.func_78763_f()) {
            if (!event.isCancelable()) {
                switch (event.getType()) {
                    case ALL: {
                        
                        // Paired with the glPopMatrix at the end of this case; an early return
                        // between the two would leave the matrix stack one entry deeper on every
                        // frame.
                        GL11.glPushMatrix();
                        
                        // These writes repeat on every ALL event while scalinghealth is present.
                        // CHANGE_HEART_RENDERING is turned off whatever Config says, while the two
                        // difficulty meter flags are turned off only when this class draws its own
                        // difficulty panel.
                        if(Loader.isModLoaded("scalinghealth"))
                        {   
                           ConfigScalingHealth.CHANGE_HEART_RENDERING = false;
                        }
                        
                        if(Loader.isModLoaded("scalinghealth") && Config.enableSHDifficulty)
                        {   
                            ConfigScalingHealth.RENDER_DIFFICULTY_METER = false;
                        }
                        
                        if(Loader.isModLoaded("scalinghealth") && Config.enableSHDifficulty) 
                        {
                            ConfigScalingHealth.RENDER_DIFFICULTY_METER_ALWAYS = false;
                        }
                        
                        if(Loader.isModLoaded("scalinghealth") && Config.enableSHDifficulty) 
                        {
                            // Drawn after both meter flags have been cleared in the same pass.
                            this.getDificulty();
                        }
                        
                        // The thirst and temperature readouts need the mod's gameplay option to be
                        // on as well as the Config switch.
                        if(Loader.isModLoaded("ToughAsNails") && SyncedConfig.getBooleanValue(GameplayOption.ENABLE_THIRST) && Config.enableTaNThirst) 
                        {
                            // The thirst readout sits at x 76 beside the food readout;
                            // getArmorValue moves the armor readout right by 28 whenever
                            // ToughAsNails is loaded, which leaves that space.
                            this.getThirstValue();
                        }
                        
                       if(Loader.isModLoaded("ToughAsNails") && SyncedConfig.getBooleanValue(GameplayOption.ENABLE_TEMPERATURE) && Config.enableTaNBodyTemp) 
                        {
                            // The temperature panel stacks above the difficulty and carry weight
                            // panels at the lower right, and works out its height from the same
                            // Config switches.
                            this.getBodyTemperature();
                        }
                        
                        
                        if(Loader.isModLoaded("potioncore"))
                        {   
                            // Set to false on each pass while potioncore is loaded; no Config
                            // switch controls this one.
                            ConfigLoader.renderArmorOverlay = false;
                        }
                        
                        // addShowDurab repeats this riding test, together with the mount type, to
                        // move the durability list down by the mount panel's height; the two must
                        // agree.
                        if(player.func_184218_aH())
                        {
                            this.getMountInfo();
                        }
                        
                        // These five readouts run on every pass. The call order decides which
                        // image lies on top wherever two panels overlap.
                        this.getArmorValue();
                        this.getFoodValue();
                        this.getPlayerAirBar();
                        this.getPlayerHealthBar();
                        this.getPlayerExp();
                        
                        
                        
                        
                        if(Config.enableDurabilities)
                        {
                             // Uses one row per slot, and a slot with no item leaves its row
                             // blank.
                             this.getDurabilities();
                        }
                       
                        // Portrait, frame and player name, drawn after the bars.
                        this.getWidgetBase();
                        
                        if(Config.enableTarget)
                        {
                            // The target name and health bar appear just below the screen centre.
                            this.getTargetStats();
                        }
                        
                        if(Config.enableTime)
                        {
                            // getClock, getCompass and getSeason share one strip near the bottom:
                            // the clock panel is centred, the compass panel is to its left and the
                            // season panel is to its right.
                            this.getClock();
                        }
                        
                        if(Config.enableCompass)
                        {
                              // Besides enableCompass, getCompass also needs Config.enableTime and
                              // the clock item check, so turning off the time display hides the
                              // compass too.
                              this.getCompass();
                        }
                        
                        if(Loader.isModLoaded("ToughAsNails") && SyncedConfig.getBooleanValue(GameplayOption.ENABLE_SEASONS) && Config.enableTaNSeason)
                        {
                           // Like the compass, the season panel also needs Config.enableTime and
                           // the clock item check on top of the switches tested here.
                           this.getSeason();
                        }
                        
                        if(Loader.isModLoaded("fatsteve") && Config.enableFSCarryWeight)
                        {
                            // Drawn lowest in the lower-right stack; getDificulty and
                            // getBodyTemperature move up by 27 when this switch is on.
                            this.getCarryCapacity();
                        }
                        
                        
                        GL11.glPopMatrix();
                        
                        break;
                    }
                    // Uncancellable events of any other type draw nothing here.
                    default: {
                        break;
                    
                    }
                }
            }
        }
        
        
        
        
        
        
    }
    
    /**
     * Finds the player's skin, draws its face layers, puts the portrait frame over them and writes
     * the name beside it.
     */
    private void getWidgetBase() 
    {
        EntityPlayerSP player = minecraft.field_71439_g;
        
        GameProfile profile = player.func_146103_bH();
        // Fallback used when the profile is null; when a profile is present, one of the two
        // branches below replaces it.
        ResourceLocation playerskin =  DefaultPlayerSkin.func_177335_a();

        if (profile != null)
        {
            // The texture map comes from func_152342_ad().func_152788_a for this profile, and only
            // its SKIN entry is used.
            Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> map = minecraft.func_152342_ad().func_152788_a(profile);

            if (map.containsKey(MinecraftProfileTexture.Type.SKIN))
            {
                playerskin = this.minecraft.func_152342_ad().func_152792_a(map.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN);
            }
            else
            {
                // Without a SKIN entry the fallback is chosen per profile through
                // EntityPlayer.func_146094_a, not the fixed default taken above.
                playerskin = DefaultPlayerSkin.func_177334_a(EntityPlayer.func_146094_a(profile));
            }
        }
        
        
        
        
        
        // The skin is passed to func_110577_a before the two portrait draws, which read from it.
        minecraft.field_71446_o.func_110577_a(playerskin);
        
        // Face and hat layer of the skin
        RenderHelper.drawCustomSizedTexture(14, 10, 15, 15, 15, 15, 120F, 120F);
        // Same screen position as the draw above, so this second layer lies on top of it; only the
        // source x offset differs, 75 against 15.
        RenderHelper.drawCustomSizedTexture(14, 10, 75, 15, 15, 15, 120F, 120F);
        
        // Switched after the face layers, so the frame drawn next lies over them rather than under
        // them.
        minecraft.field_71446_o.func_110577_a(References.WIDGET_BASE_TEXTURE);
        
        minecraft.field_71456_v.func_73729_b(12, 8, 0, 0, 19, 19);
        
        // The name starts at x 35, just past the 19-wide frame that begins at x 12.
        RenderHelper.drawFontWithShadow(player.func_70005_c_(),35, 10, 0xFFFFFF);

    }
    
    /**
     * Draws a vertical gauge for field_71106_cc in three layers (back, fill and front), then the
     * number field_71068_ca in a small panel below it.
     */
    private void getPlayerExp()
    {
        EntityPlayerSP player = minecraft.field_71439_g;
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);
        
        minecraft.field_71456_v.func_73729_b(9, 10, 88, 0, 5, 29);
        // The length passed last is field_71106_cc times 27, truncated, and the y argument is 38
        // minus that length. The two therefore always sum to 38, and the strip grows upward from a
        // fixed lower edge: 0.5 gives length 13 at y 25, and 0 gives length 0.
        minecraft.field_71456_v.func_73729_b(10, 38-(int)(player.field_71106_cc*27), 94, 1, 3,(int)(player.field_71106_cc*27));
        // Drawn after the fill so this layer covers it; swapping the two draws would put the fill
        // on top.
        minecraft.field_71456_v.func_73729_b(9, 10, 98, 0, 5, 29);
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_BASE_TEXTURE);
        minecraft.field_71456_v.func_73729_b(13, 26, 19, 0, 17, 15);
        
        // Concatenation with an empty string turns the int into text, which is centred on x 22.
        RenderHelper.drawFontWithShadowCentered(player.field_71068_ca+"", 22, 29, 0xB7E45A, 0x000000);
    }
    
    /**
     * Draws the health bar under the name; active potion effects choose the rows used for the
     * bar's frame and fill.
     */
    private void getPlayerHealthBar() 
    {
    	EntityPlayerSP player = minecraft.field_71439_g;
 
    	// func_110139_bj is added to both the current and the maximum value, so it also widens the
    	// scale: 10 of 20 with 4 extra gives 14/24 of 86, truncated to 50, instead of 43.
    	float health = player.func_110143_aJ()+player.func_110139_bj();
        float maxhealth = player.func_110138_aP()+player.func_110139_bj();
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);
        
        // The effects are checked in sequence, so when several are active the last match wins:
        // with effects 19 and 20 both active the row is 30. The fill row is always six below the
        // frame row.
        int texY = 0;
        
          if(player.func_70644_a(Potion.func_188412_a(22))) 
          {
            texY = 10;
          }
            
          if(player.func_70644_a(Potion.func_188412_a(19)))
          {
        	  texY = 20;
          }
        
          if(player.func_70644_a(Potion.func_188412_a(20)))
          {
        	  texY = 30;
          }
        
        
        
        minecraft.field_71456_v.func_73729_b(35, 20, 0, texY, 88, 5);
        // The fill starts one pixel inside the frame and is scaled to 86 against the frame's 88;
        // the cast drops any fraction.
        minecraft.field_71456_v.func_73729_b(36, 21, 1, texY+6, (int)(((health/maxhealth)*86)), 3);
    }
    
    /**
     * Draws a horizontally centred air bar near the bottom of the screen, only while
     * func_70055_a(Material.field_151586_h) holds; otherwise nothing is drawn.
     */
    private void getPlayerAirBar()
    {
        EntityPlayerSP player = minecraft.field_71439_g;
        // Built on each call so the positions follow the current scaled width and height.
        ScaledResolution scaled = new ScaledResolution(minecraft);
        
        if(player.func_70055_a(Material.field_151586_h)) 
        {
            
            int posY = 47;
            
            // The bar sits 47 above the bottom only when time display is on and getClock draws
            // its panel at 36 (no clock needed, or the inventory holds one). In every other case
            // it drops to 34.
            if(!Config.enableTime || (Config.enableTime && Config.enableTimeClockNeeded && !player.field_71071_by.func_70431_c(new ItemStack(Items.field_151113_aN))))
            {
                posY -= 13;
            }
            
            // The icon column is 70 by default, 80 when func_70086_ai is above 2 up to 5, and 90
            // when it is above 0 up to 2. At 0 or below the icon is not drawn.
            int texX = 70;
            
            if(player.func_70086_ai()>2 && player.func_70086_ai()<=5) 
            {
                texX +=10;
            }
            
            if(player.func_70086_ai()>0 && player.func_70086_ai()<=2) 
            {
                texX +=20;
            }
            
            // Kept as a float so air/300 is not integer division: 150 gives 0.5 of 97, truncated
            // to 48.
            float air = player.func_70086_ai();
            minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);
            // (width − 99)/2 centres the 99-wide frame; the fill below computes its own start from
            // 98.
            minecraft.field_71456_v.func_73729_b((scaled.func_78326_a() - 99)/2, scaled.func_78328_b()-posY, 103, 40, 99, 5);
            if(player.func_70086_ai()>0) 
            {
                // Skipped at zero, so an empty supply shows only the frame.
                minecraft.field_71456_v.func_73729_b((scaled.func_78326_a() - 98)/2, scaled.func_78328_b()-posY+1,104, 46, (int)(((air/300)*97)), 3);
            }
            
           
            minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);
            if(player.func_70086_ai()>0) 
            {
                // width/2 − 4 centres the 10-wide icon, whose y is two less than the bar's.
                minecraft.field_71456_v.func_73729_b((scaled.func_78326_a())/2-4, scaled.func_78328_b()-posY-2, texX, 0, 10, 10);
            }
           
        }
    }
       
       
    /**
     * Draws a mount panel for a ridden EntityLiving: a frame, an icon, the mount's health bar and
     * the name. A horse for which func_110248_bS holds also gets a second bar from
     * player.func_110319_bJ.
     */
    private void getMountInfo() 
    {
    	EntityPlayerSP player = minecraft.field_71439_g;
    	
    	
    		if(player.func_184187_bx() instanceof EntityLiving )
    		{
    			EntityLiving mount = (EntityLiving)player.func_184187_bx();
	    		    		
	    		minecraft.field_71446_o.func_110577_a(References.WIDGET_BASE_TEXTURE);
	    		
	    		// The frame is 25 rows tall in that horse case and 19 otherwise. addShowDurab uses
	    		// the same test to shift its rows by 33 or 27, which is the frame height plus 8 in
	    		// both cases.
	    		if(mount instanceof EntityHorse && ((EntityHorse)mount).func_110248_bS())
	    		{
	    			 minecraft.field_71456_v.func_73729_b(12, 49, 0, 19, 6, 25);
	    		}
	    		else 
	    		{
	    			minecraft.field_71456_v.func_73729_b(12, 49, 6, 19, 6, 19);
	    		}
	    		minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);
	    		minecraft.field_71456_v.func_73729_b(21, 50, 60, 0, 10, 10);
	    		
	    		minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);
	    		
	    		minecraft.field_71456_v.func_73729_b(22, 61, 0, 0, 88, 5);
	    		// Mount health over its maximum times 86, truncated: 15 of 30 gives 43.
	    		minecraft.field_71456_v.func_73729_b(23, 62, 1, 6,(int)((mount.func_110143_aJ()/mount.func_110138_aP())*86), 3);
	    		
	    		if(mount instanceof EntityHorse && ((EntityHorse)mount).func_110248_bS())
	    		{
	    			minecraft.field_71456_v.func_73729_b(22, 67, 0, 40, 88, 5);
		    		// Drawn only in the horse case, six rows below the health bar and scaled by
		    		// the same 86.
		    		minecraft.field_71456_v.func_73729_b(23, 68, 1, 46,(int)(player.func_110319_bJ()*86), 3);
	    		}
	    		
	    		// The mount's name is drawn right of the icon, at x 33.
	    		RenderHelper.drawFontWithShadow(mount.func_70005_c_(), 33, 51, 0xFFFFFF);
    		}
    }
    
     /**
      * Draws the hunger value with an icon and, when the held item is an ItemFood, the gain that
      * item would give.
      */
     private void getFoodValue() 
     {	
    	EntityPlayerSP player = minecraft.field_71439_g;
    	
        ItemStack helditem = player.func_184614_ca();
        
        String hunger = player.func_71024_bL().func_75116_a()+"";
    
        
        // Called for the held item whether or not it is food; its value is read only inside the
        // ItemFood check below.
        Stat foodstat = StatHandler.getFoodStat(helditem);
        
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);    
        // The icon column moves from 0 to 10 when func_70660_b finds effect 17, and the text
        // colours below switch on func_70644_a for the same effect.
        int icon = 0;
        if(player.func_70660_b(Potion.func_188412_a(17))!= null) 
        {
            icon = 10;
        }
        
        minecraft.field_71456_v.func_73729_b(48, 26, icon, 0, 10, 10);
        

        
        int maincolor = 0xB88458;
        int seccolor = 0x3E240E;
        
        if(player.func_70644_a(Potion.func_188412_a(17))) 
        {
            maincolor = 0x748458;
            seccolor = 0x2B2810;
        }
        
        // Right-aligned at x 47, so the number ends just before the icon at x 48 however many
        // digits it has.
        RenderHelper.drawFontWithShadowRightAligned(hunger, 47, 27, maincolor, seccolor);
        
        if(helditem!= null && helditem.func_77973_b() instanceof ItemFood) 
        {
            // Never show more than what fills the bar up to 20
            if(foodstat.value+player.func_71024_bL().func_75116_a() > 20) 
            {
                // Worked case: at 17 a food value of 6 would reach 23, so the text is +3; at 14
                // the same item shows +6.
                String text = "+"+(20-player.func_71024_bL().func_75116_a());  
                RenderHelper.drawFontWithShadow(text, 35, 36, 0xFFE63B, 0x655B19);
            }
            else
            {
                String text = "+"+foodstat.value;  
                RenderHelper.drawFontWithShadow(text, 35, 36, 0xFFE63B, 0x655B19);
            }
        }

    }
      
    /**
     * Draws the armor value with an icon. When the main-hand item is an ItemArmor, it also shows
     * how that item's value compares with the piece worn in the same slot.
     */
    private void getArmorValue() 
    {	
            EntityPlayerSP player = minecraft.field_71439_g;
            
            ItemStack helditem = player.func_184586_b(EnumHand.MAIN_HAND);
            String armor = player.func_70658_aO()+"";
            
            
            Stat armorstat = StatHandler.getArmorStat(helditem);
            
            int diffX = 0;
            
            // The shift depends only on ToughAsNails being loaded, not on the thirst switches that
            // gate getThirstValue, so the 28-pixel gap stays even when thirst is hidden.
            if(Loader.isModLoaded("ToughAsNails")) 
            {
                diffX = 28;
            }
            
            minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);    
            int iconarmorY = 0;
            
            // A positive value of attribute field_189429_h moves the icon to row 20 and, below,
            // changes the text colours.
            if(player.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e()>0) 
            {
                iconarmorY = 20;
            }
            
            minecraft.field_71456_v.func_73729_b(76+diffX, 26, 20, iconarmorY, 10, 10);
            

            
            int colorarmorpri = 0xB8B9C4;
            int colorarmorsec = 0x2A2A2A;
            
            if(player.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111126_e()>0) 
            {
                colorarmorpri = 0x33EBCB;
                colorarmorsec = 0x0B1312;
            }
            
            // With ToughAsNails loaded the number ends at x 103 beside the icon at x 104;
            // otherwise at 75 and 76.
            RenderHelper.drawFontWithShadowRightAligned(armor, 75+diffX, 27, colorarmorpri, colorarmorsec);
            
            // Each block below runs only for the slot that func_185083_B_ returns, so at most one
            // of the four applies. If no ItemArmor is worn in that slot, the text stays +value in
            // the first colour pair.
            if(helditem!= null && helditem.func_77973_b() instanceof ItemArmor) 
            {
                ItemArmor item = (ItemArmor)helditem.func_77973_b();
                
                // Compare the held armor with the piece worn in the same slot
                int armorvalue = armorstat.value;
                // Worked case for any slot: holding 8 against a worn 6 gives +2, equal values give
                // +0 in the second colour pair, and holding 6 against 8 gives -2 in the third
                // pair.
                String armordisplay = "+"+armorvalue;
                int colormain = 0x6CBE70;
                int colorsec = 0x1D4E36;
                
                // The null test guards the func_77973_b call; the slot comes from the held item,
                // and the compared value comes from the worn item's field_77879_b.
                if(player.func_184582_a(EntityEquipmentSlot.HEAD) != null && item.func_185083_B_() == EntityEquipmentSlot.HEAD
                        && player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof ItemArmor) 
                {
                    ItemArmor head = (ItemArmor)player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b();
                    
                    if(armorvalue>head.field_77879_b) 
                    {
                        armordisplay = "+"+(armorvalue-head.field_77879_b);
                    }
                    
                    if(armorvalue==head.field_77879_b) 
                    {
                        armordisplay = "+0";
                        colormain = 0xBFBFBF;
                        colorsec = 0x464646;
                    }
                    
                    if(armorvalue<head.field_77879_b) 
                    {
                        armordisplay = "-"+(head.field_77879_b-armorvalue);
                        colormain = 0xBE6C6C;
                        colorsec = 0x602D2D;
                    }
                } 
                
                // The CHEST, LEGS and FEET blocks repeat the HEAD comparison exactly, so any
                // change to one belongs in all four.
                if(player.func_184582_a(EntityEquipmentSlot.CHEST) != null && item.func_185083_B_() == EntityEquipmentSlot.CHEST
                        && player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemArmor) 
                {
                    ItemArmor chest = (ItemArmor)player.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b();
                    
                    if(armorvalue>chest.field_77879_b) 
                    {
                        armordisplay = "+"+(armorvalue-chest.field_77879_b);
                    }
                    
                    if(armorvalue==chest.field_77879_b) 
                    {
                        armordisplay = "+0";
                        colormain = 0xBFBFBF;
                        colorsec = 0x464646;
                    }
                    
                    if(armorvalue<chest.field_77879_b) 
                    {
                        armordisplay = "-"+(chest.field_77879_b-armorvalue);
                        colormain = 0xBE6C6C;
                        colorsec = 0x602D2D;
                    }
                } 
                
                if(player.func_184582_a(EntityEquipmentSlot.LEGS) != null && item.func_185083_B_() == EntityEquipmentSlot.LEGS
                        && player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() instanceof ItemArmor) 
                {
                    ItemArmor legs = (ItemArmor)player.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b();
                    
                    if(armorvalue>legs.field_77879_b) 
                    {
                        armordisplay = "+"+(armorvalue-legs.field_77879_b);
                    }
                    
                    if(armorvalue==legs.field_77879_b) 
                    {
                        armordisplay = "+0";
                        colormain = 0xBFBFBF;
                        colorsec = 0x464646;
                    }
                    
                    if(armorvalue<legs.field_77879_b) 
                    {
                        armordisplay = "-"+(legs.field_77879_b-armorvalue);
                        colormain = 0xBE6C6C;
                        colorsec = 0x602D2D;
                    }
                } 
                
                if(player.func_184582_a(EntityEquipmentSlot.FEET) != null && item.func_185083_B_() == EntityEquipmentSlot.FEET
                        && player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() instanceof ItemArmor) 
                {
                    ItemArmor feet = (ItemArmor)player.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b();
                    
                    if(armorvalue>feet.field_77879_b) 
                    {
                        armordisplay = "+"+(armorvalue-feet.field_77879_b);
                    }
                    
                    if(armorvalue==feet.field_77879_b) 
                    {
                        armordisplay = "+0";
                        colormain = 0xBFBFBF;
                        colorsec = 0x464646;
                    }
                    
                    if(armorvalue<feet.field_77879_b) 
                    {
                        armordisplay = "-"+(feet.field_77879_b-armorvalue);
                        colormain = 0xBE6C6C;
                        colorsec = 0x602D2D;
                    }
                }
                
                // Drawn under the armor number, at x 63, or at x 91 with the ToughAsNails shift.
                RenderHelper.drawFontWithShadow(armordisplay, 63+diffX, 36, colormain, colorsec);
            }
    } 
    
    /**
     * Draws the ToughAsNails thirst value in the space getArmorValue leaves free; the gain from a
     * held ItemDrink is capped at 20 in the same way as food.
     */
    private void getThirstValue() 
    {
        EntityPlayerSP player = minecraft.field_71439_g;
        
        ItemStack helditem = player.func_184586_b(EnumHand.MAIN_HAND);
        String thirst = ThirstHelper.getThirstData(player).getThirst()+"";
        
        
        Stat thirststat = StatHandler.getDrinkStat(helditem);
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);
        
        
        // Both the icon column (40 or 30) and the text colours switch on TANPotions.thirst.
        if(player.func_70644_a(TANPotions.thirst)) 
        {
            minecraft.field_71456_v.func_73729_b(76, 26, 40, 0, 10, 10);
        }
        else
        {
            minecraft.field_71456_v.func_73729_b(76, 26, 30, 0, 10, 10);
        }
        
        int colormain = 0x1C5EE4;
        int colorsec = 0x212647;
        
        if(player.func_70644_a(TANPotions.thirst)) 
        {
            colormain = 0x85CF25;
            colorsec = 0x273810;
        }
        
        RenderHelper.drawFontWithShadowRightAligned(thirst, 75, 27, colormain, colorsec);
        
        if(helditem!= null && helditem.func_77973_b() instanceof ItemDrink) 
        {
            String text = "+"+thirststat.value;  
            
            // Capped so the sum never passes 20: thirst 18 and a drink value of 4 give +2.
            if(thirststat.value+ThirstHelper.getThirstData(player).getThirst() > 20) 
            {
                text = "+"+(20-ThirstHelper.getThirstData(player).getThirst());
            }
            
            RenderHelper.drawFontWithShadow(text, 63, 36, 0x8196F0, 0x303F81);
        }
        
        
    }
    
    /**
     * Draws the name and a health bar for the entity in field_71476_x, below the screen centre.
     */
    private void getTargetStats() 
    {
        EntityPlayerSP player = minecraft.field_71439_g;
        ScaledResolution scaled = new ScaledResolution(minecraft);
        
        // Only living targets that are no boss are shown, and not while riding, the same check
        // that gates getMountInfo.
        if(minecraft.field_71476_x.field_72308_g != null && minecraft.field_71476_x.field_72308_g instanceof EntityLiving && !player.func_184218_aH() && minecraft.field_71476_x.field_72308_g.func_184222_aU()) {
            Entity target = minecraft.field_71476_x.field_72308_g;
            String targetName = target.func_70005_c_();
            float targetHealth = ((EntityLivingBase)target).func_110143_aJ();
            float targetMaxHealth = ((EntityLivingBase)target).func_110138_aP(); 
            // Fraction of 99, truncated: 10 of 40 gives 24.
            int targetHealthDisplay = (int)((targetHealth/targetMaxHealth)*99); 

            // The text width is subtracted from the screen width before halving, so the middle of
            // the name sits on the centre line.
            RenderHelper.drawFontWithShadow(targetName, (scaled.func_78326_a() - RenderHelper.getStringWidth(targetName))/2 , (scaled.func_78328_b()/2) + 21, 0xffffff);
            
            minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);	
            
            minecraft.field_71456_v.func_73729_b((scaled.func_78326_a() - 99)/2, (scaled.func_78328_b()/2) + 26, 103, 0, 99, 5);	
            // Same x, y and height as the background; the fill uses row 5, and only its width
            // varies.
            minecraft.field_71456_v.func_73729_b((scaled.func_78326_a() - 99)/2, (scaled.func_78328_b()/2) + 26, 103, 5, targetHealthDisplay, 5);
        }
    }
    
    /**
     * Collects HEAD, CHEST, LEGS and FEET, then func_184614_ca and func_184592_cb, in that order,
     * and hands each to addShowDurab with its list index as the row.
     */
    private void getDurabilities() 
    {	
            EntityPlayerSP player = minecraft.field_71439_g;
                
            ArrayList<ItemStack> itemstodisplay = new ArrayList<ItemStack>();
            
    			itemstodisplay.add(player.func_184582_a(EntityEquipmentSlot.HEAD));
    			itemstodisplay.add(player.func_184582_a(EntityEquipmentSlot.CHEST));
    			itemstodisplay.add(player.func_184582_a(EntityEquipmentSlot.LEGS));
    			itemstodisplay.add(player.func_184582_a(EntityEquipmentSlot.FEET));
    			itemstodisplay.add(player.func_184614_ca());
    			itemstodisplay.add(player.func_184592_cb());
    		
            
            // The index, not a count of items shown, sets the row, so an empty slot leaves a blank
            // row and the rows below keep their places.
            for(int i = 0; i<itemstodisplay.size(); i++) 
            {
                this.addShowDurab(itemstodisplay.get(i), i);
            }
    }
    
    /**
     * Draws the ToughAsNails body temperature panel at the lower right: a frame, a sliding marker
     * and an icon for the current range.
     */
    private void getBodyTemperature() 
    {
        EntityPlayerSP player = minecraft.field_71439_g;
        ScaledResolution scaled = new ScaledResolution(minecraft);

        int texindex = 0;
              
        // Each test checks a different range, so at most one of them sets texindex, and any other
        // range leaves 0. The icon column is 178 plus 13 per step, from 178 to 243.
        if(TemperatureHelper.getTemperatureData(player).getTemperature().getRange() == TemperatureScale.TemperatureRange.HOT) 
        {
            texindex = 1;
        }
        
        if(TemperatureHelper.getTemperatureData(player).getTemperature().getRange() == TemperatureScale.TemperatureRange.WARM) 
        {
            texindex = 2;
        }
        
        if(TemperatureHelper.getTemperatureData(player).getTemperature().getRange() == TemperatureScale.TemperatureRange.MILD) 
        {
            texindex = 3;
        }
        
        if(TemperatureHelper.getTemperatureData(player).getTemperature().getRange() == TemperatureScale.TemperatureRange.COOL) 
        {
            texindex = 4;
        }
        
        if(TemperatureHelper.getTemperatureData(player).getTemperature().getRange() == TemperatureScale.TemperatureRange.ICY) 
        {
            texindex = 5;
        }
        
        
        // Lifts the panel above whichever lower-right panels are on: 24 for difficulty, 27 for
        // carry weight, or 51 with both.
        int posY = 0;
        if(Loader.isModLoaded("scalinghealth") && Config.enableSHDifficulty) 
        {
            posY += 24;
        }
        
        if(Loader.isModLoaded("fatsteve") && Config.enableFSCarryWeight) 
        {
            posY += 27;
        }
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_BASE_TEXTURE);
        minecraft.field_71456_v.func_73729_b(scaled.func_78326_a()-59, scaled.func_78328_b()-43-posY, 102, 0, 29, 14);
        minecraft.field_71456_v.func_73729_b(scaled.func_78326_a()-30, scaled.func_78328_b()-45-posY, 84, 0, 18, 18);
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);
        minecraft.field_71456_v.func_73729_b(scaled.func_78326_a() - 56, scaled.func_78328_b()-40-posY, 202, 10, 26, 8);
        // func_175174_a takes a float x here. The raw value over 25, times 24, moves the marker
        // left, so 0 sits at width − 31 and 25 at width − 55.
        minecraft.field_71456_v.func_175174_a(scaled.func_78326_a() - 31 - (TemperatureHelper.getTemperatureData(player).getTemperature().getRawValue()/25F)*24, scaled.func_78328_b()-39-posY, 228, 10, 26, 8);
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);
        
        minecraft.field_71456_v.func_73729_b(scaled.func_78326_a()-27, scaled.func_78328_b()-42-posY, 178+(texindex*13), 0, 13, 13);
        
        if(TemperatureHelper.getTemperatureData(player).hasChanged()) 
        {
        }
    }
    
    /**
     * Draws the scalinghealth area difficulty at the lower right as a bar and a number.
     */
    private void getDificulty() 
    {
        EntityPlayerSP player = minecraft.field_71439_g;
        World world = minecraft.field_71441_e;
        
        int posY = 0;
        // Raised by 27 when the carry weight panel is shown, since that panel is drawn at the very
        // bottom.
        if(Loader.isModLoaded("fatsteve") && Config.enableFSCarryWeight) 
        {
            posY += 27;
        }
        
        ScaledResolution scaled = new ScaledResolution(minecraft);
        int screenWidth = scaled.func_78326_a();
        int screenHeight = scaled.func_78328_b();
        
       
        // Truncated to int before the bar and the text use it.
        int areaDifficulty = (int) ConfigScalingHealth.AREA_DIFFICULTY_MODE.getAreaDifficulty(world, player.func_180425_c());
        // Float division happens before scaling to 41: 125 of a maximum of 250 gives 20.5,
        // truncated to 20.
        int barLenght = (int)(((float)areaDifficulty/ConfigScalingHealth.DIFFICULTY_MAX)*41);
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);
        minecraft.field_71456_v.func_73729_b(screenWidth-57, screenHeight-31-posY, 202, 0, 43, 5);
        minecraft.field_71456_v.func_73729_b(screenWidth-56, screenHeight-30-posY, 203,6, barLenght, 3);

        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_BASE_TEXTURE);
        minecraft.field_71456_v.func_73729_b(screenWidth-28, screenHeight-45-posY, 36, 0, 16, 16);
        minecraft.field_71456_v.func_73729_b(screenWidth-59, screenHeight-44-posY, 52, 0, 32, 14);
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);
        minecraft.field_71456_v.func_73729_b(screenWidth-25, screenHeight-42-posY, 50, 0, 10, 10);
        
        // Right-aligned so the number ends at width − 30, just left of the icon frame at width −
        // 28.
        RenderHelper.drawFontWithShadowRightAligned(areaDifficulty+"", screenWidth-30, screenHeight-41-posY, 0xB8B9C4, 0x000000);
        
    }
    
    /**
     * Draws the world time as hh:mm in a panel centred near the bottom; when
     * Config.enableTimeClockNeeded is set, it is drawn only if the inventory holds
     * Items.field_151113_aN.
     */
    private void getClock() 
    {
        EntityPlayerSP player = minecraft.field_71439_g;
        ScaledResolution scaled = new ScaledResolution(minecraft);
        
        boolean clockRequirementMet;
        
        if(Config.enableTimeClockNeeded) 
        {
            clockRequirementMet = player.field_71071_by.func_70431_c(new ItemStack(Items.field_151113_aN));
        }
        else
        {
            clockRequirementMet = true;
        }
        
        if(clockRequirementMet)
        {
            // func_72820_D is cast to int; the total keeps growing across days, and the modulo
            // below folds it back into one day.
            int time = (int) minecraft.field_71441_e.func_72820_D();

            // World time 0 corresponds to 06:00
            int hour = (time / 1000 + 6) % 24;
            // Worked case: 13500 gives 13 + 6 = 19; 30000 gives 36 mod 24 = 12.
            String hourdisplay = hour+"";

            if(hour<10) 
            {
                hourdisplay = "0"+hour;
            }
            
            // Each 1000 of time is one hour, so the remainder is scaled to 60; multiplying before
            // dividing avoids losing the fraction, and 500 gives 30.
            int minute =  (60 * (time % 1000) / 1000);
            String minutedisplay = minute+"";
            
            if(minute<10) 
            {
                minutedisplay = "0"+minute;
            }
            
            int icon = 0;
            int color = 0xFFDD67;
            
            // From 19:00 through 05:59 the second icon and colour are used.
            if(hour>=19 || hour<6) 
            {
                icon = 10;
                color = 0x767E94;
            }
            
            minecraft.field_71446_o.func_110577_a(References.WIDGET_BASE_TEXTURE);
            // width/2 − 22 centres the 44-wide panel.
            minecraft.field_71456_v.func_73729_b(scaled.func_78326_a()/2-22, scaled.func_78328_b()-36, 12, 19, 44, 14);
            
            minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);
            minecraft.field_71456_v.func_73729_b(scaled.func_78326_a()/2-19, scaled.func_78328_b()-33, icon, 10, 10, 10);
            
            RenderHelper.drawFontWithShadow(hourdisplay+":"+minutedisplay, scaled.func_78326_a()/2-8, scaled.func_78328_b()-32, color, 0);
        }
        
    }
    
    /**
     * Draws the ToughAsNails season name and icon in a panel to the right of the clock.
     */
    private void getSeason() 
    {
        EntityPlayerSP player = minecraft.field_71439_g;
        ScaledResolution scaled = new ScaledResolution(minecraft);
        
        boolean clockRequirementMet;
        
        if(Config.enableTimeClockNeeded) 
        {
            clockRequirementMet = player.field_71071_by.func_70431_c(new ItemStack(Items.field_151113_aN));
        }
        else
        {
            clockRequirementMet = true;
        }
        
        boolean seasonClockRequirementMet;
        
        if(Config.enableTaNSeasonClockNeeded) 
        {
            seasonClockRequirementMet = player.field_71071_by.func_70431_c(new ItemStack(TANItems.season_clock));
        }
        else
        {
            seasonClockRequirementMet = true;
        }

        // Config.enableTime gates this panel as well, and the clock item test applies here too, so
        // both items can be required at once.
        if(Config.enableTime && clockRequirementMet && seasonClockRequirementMet)
        {
              
            Season season = SeasonHelper.getSeasonData(minecraft.field_71441_e).getSubSeason().getSeason();
            
            minecraft.field_71446_o.func_110577_a(References.WIDGET_BASE_TEXTURE);
            minecraft.field_71456_v.func_73729_b(scaled.func_78326_a()/2+20, scaled.func_78328_b()-36, 56, 33, 61, 14);
            minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);

            
            int icon = 0;
            int color = 0;
            String name = "";
            // Only the four listed seasons set values; any other leaves icon 0, colour 0 and an
            // empty name.
            if(season == Season.SPRING) 
            {
                icon = 20;
                color = 0x2F714B;
                name = I18n.func_135052_a("gui.season.spring");
                
            }
            if(season == Season.SUMMER) 
            {
                icon = 30;
                color = 0xF08145;
                name = I18n.func_135052_a("gui.season.summer");
            }
            
            if(season == Season.AUTUMN) 
            {
                icon = 40;
                color = 0x785130;
                name = I18n.func_135052_a("gui.season.autumn");
            }
            
            if(season == Season.WINTER) 
            {
                icon = 50;
                color = 0xC3DCF2;
                name = I18n.func_135052_a("gui.season.winter");
            }
            
            // Shorten long names so they fit the panel
            String display = name;
            // A name of 8 or more characters becomes its first 6 plus a dot; a name of 7 or fewer
            // passes unchanged.
            if(name.length()>7) 
            {
                display = name.substring(0, 6)+".";
            }
            

            // Centres the icon and text as one group: 10 for the icon, a 1-pixel gap, then the
            // text. Text 30 wide gives 41, so the icon starts 20 left of the centre at width/2 +
            // 49.
            int posCenter = (scaled.func_78326_a()/2+49);
            int posTextIcon = 11+RenderHelper.getStringWidth(display);
            int pos = posCenter-(posTextIcon/2);
            
            minecraft.field_71456_v.func_73729_b(pos, scaled.func_78328_b()-33, icon, 10, 10, 10);
            
            RenderHelper.drawFontWithShadow(display, pos+11, scaled.func_78328_b()-32, color, 0);
        }
        
        
    }
    
    /**
     * Draws a compass heading panel left of the clock. It needs the time display, the clock item
     * test and, when Config.enableCompassNeeded is set, the item Items.field_151111_aL.
     */
    private void getCompass() 
    {
        EntityPlayerSP player = minecraft.field_71439_g;
        ScaledResolution scaled = new ScaledResolution(minecraft);
        int screenWidth = scaled.func_78326_a();
        
        boolean clockRequirementMet;
        
        if(Config.enableTimeClockNeeded) 
        {
            clockRequirementMet = player.field_71071_by.func_70431_c(new ItemStack(Items.field_151113_aN));
        }
        else
        {
            clockRequirementMet = true;
        }
        
        boolean compassRequirementMet;
        
        if(Config.enableCompassNeeded) 
        {
            compassRequirementMet = player.field_71071_by.func_70431_c(new ItemStack(Items.field_151111_aL));
        }
        else
        {
            compassRequirementMet = true;
        }
        
        
        
        if(Config.enableTime && clockRequirementMet && compassRequirementMet)
        {
            minecraft.field_71446_o.func_110577_a(References.WIDGET_BASE_TEXTURE);
            minecraft.field_71456_v.func_73729_b(scaled.func_78326_a()/2-81, scaled.func_78328_b()-36, 56, 19, 61, 14);
            
            // Normalize the head yaw to [0, 360)
            float directionhead = 0;
            if(player.func_70079_am()>=0) 
            {
                directionhead = player.func_70079_am()%360;
            }
            
            // A yaw of -90 gives 360 + (-90) = 270. A yaw of 450 takes the first branch and
            // gives 90.
            if(player.func_70079_am()<0) 
            {
                // Java's remainder keeps the sign of the dividend, which is why this branch adds
                // 360; a yaw of exactly −360 gives 360 here, and the step below turns it into 180.
                directionhead = 360+(player.func_70079_am()%-360);
            }
            
            // Yaw 0 faces south in this game, so the heading is turned half a circle: a yaw of
            // -90 gives 90, which is east, and a yaw of 90 gives 270, which is west.
            directionhead = (directionhead+180)%360;

             
            String name = "";
            int icon = 0;
            // After the modulo the heading is in [0, 360), so exactly one of these 45-degree
            // sectors matches; north is split across both ends, below 22.5 and from 337.5 up.
            if(directionhead>=0 && directionhead<22.5) 
            {
                name = I18n.func_135052_a("gui.direction.north");
                icon = 0;
            }
            if(directionhead>=22.5 && directionhead<67.5) 
            {
                name = I18n.func_135052_a("gui.direction.northeast");
                icon = 10;
            }
            if(directionhead>=67.5 && directionhead<112.5) 
            {
                name = I18n.func_135052_a("gui.direction.east");
                icon = 20;
            }
            if(directionhead>=112.5 && directionhead<157.5) 
            {
                name = I18n.func_135052_a("gui.direction.southeast");
                icon = 30;
            }
            if(directionhead>=157.5 && directionhead<202.5) 
            {
                name = I18n.func_135052_a("gui.direction.south");
                icon = 40;
            }
            if(directionhead>=202.5 && directionhead<247.5) 
            {
                name = I18n.func_135052_a("gui.direction.southwest");
                icon = 50;
            }
            if(directionhead>=247.5 && directionhead<292.5) 
            {
                name = I18n.func_135052_a("gui.direction.west");
                icon = 60;
            }
            if(directionhead>=292.5 && directionhead<337.5) 
            {
                name = I18n.func_135052_a("gui.direction.northwest");
                icon = 70;
            }
            if(directionhead>=337.5 && directionhead<360) 
            {
                name = I18n.func_135052_a("gui.direction.north");
                icon = 0;
            }
           
            // Math.round rounds the float heading, so 359.6 shows as 360 while the sector is
            // north.
            String display = name+" "+Math.round(directionhead)+"\u00b0";
            

            // Same icon-plus-text centring as getSeason, around width/2 − 52.
            int posCenter = (screenWidth/2-52);
            int posTextIcon = 11+RenderHelper.getStringWidth(display);
            int pos = posCenter-(posTextIcon/2);
            
            minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);
            minecraft.field_71456_v.func_73729_b(pos, scaled.func_78328_b()-33, icon, 30, 10, 10);
            
            RenderHelper.drawFontWithShadow(display, pos+11, scaled.func_78328_b()-32, 0xFFFFFF, 0);
        }
    }
    
    /**
     * Draws carry weight from fatsteve's static WeightOverlay fields at the lower right, with an
     * extra mark when it is over the maximum.
     */
    private void getCarryCapacity() 
    {
        ScaledResolution scaled = new ScaledResolution(minecraft);
        
        // Always 0, so this panel sits lowest; the other lower-right panels add 27 to clear it.
        int posY = 0;
        
        int screenWidth = scaled.func_78326_a();
        int screenHeight = scaled.func_78328_b();
        
        int carryweight = WeightOverlay.weight;
        int maxcarryweight = WeightOverlay.maxWeight;
        
        // Float division: 50 of 100 fills 17 of the 34 pixels.
        float carry = (float)carryweight/maxcarryweight;
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);
        minecraft.field_71456_v.func_73729_b(screenWidth-67, screenHeight-32-posY, 202, 58, 36, 5);
        minecraft.field_71456_v.func_73729_b(screenWidth-66, screenHeight-31-posY, 203,64, (int)(carry*34), 3);

        minecraft.field_71446_o.func_110577_a(References.WIDGET_BASE_TEXTURE);
        minecraft.field_71456_v.func_73729_b(screenWidth-69, screenHeight-45-posY, 131, 14, 38, 14);
        minecraft.field_71456_v.func_73729_b(screenWidth-32, screenHeight-46-posY, 169, 0, 20, 20);
        
        minecraft.field_71446_o.func_110577_a(References.WIDGET_ICONS_TEXTURE);
        minecraft.field_71456_v.func_73729_b(screenWidth-28, screenHeight-43-posY, 191, 13, 12, 14);
        
        // Strictly greater, so a weight equal to the maximum keeps the normal colour and no mark.
        if(carryweight>maxcarryweight) 
        {
            minecraft.field_71456_v.func_73729_b(screenWidth-30, screenHeight-43-posY, 181, 9, 4, 4);
        }
        int color = 0xE06A3E;
        if(carryweight>maxcarryweight) 
        {
            color = 0xE01919;
        }
        
        // The text width is subtracted so the number ends at width − 34.
        RenderHelper.drawFontWithShadow(carryweight+"", screenWidth-34-RenderHelper.getStringWidth(carryweight+""), screenHeight-42-posY, color, 0);
    }
    
    /**
     * Draws one durability row: a 20-wide frame with the item, a label panel and, for items where
     * func_77645_m holds, a coloured bar. Rows are 25 apart, starting at y 49.
     */
    private void addShowDurab(ItemStack stack, int pos) 
    {	
        EntityPlayerSP player = minecraft.field_71439_g;
        
        // Shift the list down below the mount panel when riding
        int diffY = 0;
        
        // Mirrors getMountInfo's test and heights, so the list starts below the mount panel.
        if(player.func_184218_aH() && player.func_184187_bx() instanceof EntityLiving)
        {
    		if(player.func_184187_bx() instanceof EntityHorse && ((EntityHorse)player.func_184187_bx()).func_110248_bS()) 
    		{
    			diffY += 33;
    		}
    		else
    		{
    			diffY += 27;
    		}
        }
    	
         
            
            if(stack != null) 
            {
                // Computed for every stack but shown only when func_77645_m is true; otherwise the
                // label is the stack size field_77994_a.
                int durab = stack.func_77958_k()-stack.func_77952_i();
                String disp = stack.field_77994_a+"";
                
                int size = 34;
                int color = 0xFFFFFF;
                
                int bar = 0;
                int nodmgb = 2;
                
                
                // Worked case: a maximum of 250 and damage of 200 leave 50. That is below 62.5, so
                // bar 2, but not below 25, so not bar 3; the fill is 50/250 of 34, truncated to 6.
                if(stack.func_77973_b().func_77645_m()) 
                {
                    disp = durab+"";
                    size = (int)((float)durab/stack.func_77958_k()*34);
                    // nodmgb stays 2 only for items without a bar, which moves their label panel
                    // and text down two rows.
                    nodmgb = 0; 
                    bar = 1;
                    color = 0x55FF55;
                    
                    if(durab<stack.func_77958_k()*0.25) 
                    {
                        color = 0xFFFF55;
                        bar = 2;
                    }
                    
                    if(durab<stack.func_77958_k()*0.10) 
                    {
                        color = 0xFF5555;
                        bar = 3;
                    }
                }
                
                if(stack.func_77973_b().func_77645_m())
                {
                    minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);
                    // bar picks the texture row for both frame and fill, 10 rows per step.
                    minecraft.field_71456_v.func_73729_b(31, 63+(25*pos)+diffY, 202, 8+(bar*10), 36, 5);
                    minecraft.field_71456_v.func_73729_b(32, 64+(25*pos)+diffY, 203, 14+(bar*10), size, 3);
                }
                


                
                
                minecraft.field_71446_o.func_110577_a(References.WIDGET_BASE_TEXTURE);
                minecraft.field_71456_v.func_73729_b(31, 50+nodmgb+(25*pos)+diffY, 131, 0, 38, 14);
                minecraft.field_71456_v.func_73729_b(12, 49+(25*pos)+diffY, 169, 0, 20, 20);
                
                // The full name keeps the game's RenderHelper apart from the imported project
                // class of the same name; these two calls bracket the item draw and must stay
                // paired.
                net.minecraft.client.renderer.RenderHelper.func_74520_c();
                // Drawn at x 14, two pixels inside the frame at x 12, and two rows lower than the
                // frame.
                minecraft.func_175599_af().func_175042_a(stack, 14, 51+(25*pos)+diffY);
                net.minecraft.client.renderer.RenderHelper.func_74518_a();
                
                RenderHelper.drawFontWithShadow(disp, 34, 53+nodmgb+(25*pos)+diffY, color, 0);
            }
    }
    
    
}
