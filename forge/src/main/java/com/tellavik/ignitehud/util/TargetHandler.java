/*
 * Handles the client-side RenderLivingEvent.Specials.Pre event for living entities by gathering
 * the player, the tessellator's vertex buffer and the entity from func_175598_ae, then computing
 * the target's offset from the player on three axes. It then runs a fixed series of GlStateManager
 * calls, binds References.WIDGET_BARS_TEXTURE and makes one vertex-buffer call with zero
 * arguments, all between func_179094_E and func_179121_F. An instance must be registered on the
 * event bus for onTargetRender to run.
 */
package com.tellavik.ignitehud.util;

import com.tellavik.ignitehud.References;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TargetHandler {
    
    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void onTargetRender(RenderLivingEvent.Specials.Pre event) {
        
        // Events whose entity is not an EntityLivingBase skip every step below.
        if(event.getEntity() instanceof EntityLivingBase) {
            // Prints once per matching event, with no check of any setting.
            System.out.println("Target Health Mode Enabled");
            
            Minecraft minecraft = Minecraft.func_71410_x();
            EntityPlayerSP player = minecraft.field_71439_g;
            Tessellator tessellator = Tessellator.func_178181_a();
            VertexBuffer vertexbuffer = tessellator.func_178180_c();
            Entity entity = minecraft.func_175598_ae().field_78734_h;
            // The pointed entity is null while the crosshair is on no entity.
            if(entity != null) {
                player.func_70068_e(entity);
            }
            
            // Each term has the form a + (a' - a), which reduces to a', so only the current fields
            // count: a target at 12 with the player at 5 gives 7, whatever the previous values.
            double diffX = (event.getEntity().field_70169_q + (event.getEntity().field_70165_t - event.getEntity().field_70169_q)) - (player.field_70169_q + (player.field_70165_t - player.field_70169_q));
            double diffY = (event.getEntity().field_70167_r + (event.getEntity().field_70163_u - event.getEntity().field_70167_r)) - (player.field_70167_r + (player.field_70163_u - player.field_70167_r));
            double diffZ = (event.getEntity().field_70166_s + (event.getEntity().field_70161_v - event.getEntity().field_70166_s)) - (player.field_70166_s + (player.field_70161_v - player.field_70166_s));
            
            GlStateManager.func_179094_E();
            GlStateManager.func_179098_w();
            GlStateManager.func_179132_a(true);
            minecraft.field_71446_o.func_110577_a(References.WIDGET_BARS_TEXTURE);
            
            vertexbuffer.func_187315_a(0d, 0d);
            
            GlStateManager.func_179145_e();
            GlStateManager.func_179084_k();
            GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
            GlStateManager.func_179121_F();
        }
    }
}
