/*
 * Wraps the game's font renderer and tessellator for the HUD. It draws text with a fixed-colour or
 * built-in shadow, left-aligned, right-aligned or roughly centred, and measures string widths. It
 * also draws textured quads from pixel coordinates and entities through the inventory screen's
 * routine. Each helper that draws text resets the GL colour to opaque white afterwards.
 */
package com.tellavik.ignitehud.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

/**
 * Font and textured-quad helpers shared by the widgets and screens.
 */
public class RenderHelper {

	/**
	 * u, v, width and height are in texture pixels, and each is scaled by the reciprocal of the
	 * sheet size to get 0..1 coordinates; e.g. on a 256-wide sheet, u 16 and width 32 span 0.0625
	 * to 0.1875.
	 */
	public static void drawCustomSizedTexture(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
		float scaleU = 1F / textureWidth;
		float scaleV = 1F / textureHeight;
		Tessellator tessellator = Tessellator.func_178181_a();
		VertexBuffer bufferbuilder = tessellator.func_178180_c();
		// One quad built from four vertices, starting bottom-left and going round through
		// top-left, all at depth -1000.
		bufferbuilder.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
		bufferbuilder.func_181662_b(x + 0, y + height, -1000).func_187315_a((u + 0) * scaleU, (v + height) * scaleV).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y + height, -1000).func_187315_a((u + width) * scaleU, (v + height) * scaleV).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y + 0, -1000).func_187315_a((u + width) * scaleU, (v + 0) * scaleV).func_181675_d();
		bufferbuilder.func_181662_b(x + 0, y + 0, -1000).func_187315_a((u + 0) * scaleU, (v + 0) * scaleV).func_181675_d();
		// No texture is bound here, so the quad uses whichever one the caller bound.
		tessellator.func_78381_a();
	}
	
	public static void drawFontWithShadow(String string, int posX, int posY, int maincolor, int shadowcolor) {
		FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
		// Two passes let the shadow colour be chosen: first the shadow one pixel right and down,
		// then the main colour on top.
		fontrenderer.func_175065_a(string, posX + 1, posY + 1, shadowcolor, false);
		fontrenderer.func_175065_a(string, posX, posY, maincolor, false);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	}
	
	public static void drawFontWithShadow(String string, int posX, int posY, int maincolor) {
		FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
		// Uses the renderer's own shadow flag rather than a chosen shadow colour.
		fontrenderer.func_175065_a(string, posX, posY, maincolor, true);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	}
	
	public static void drawFontWithShadowRightAligned(String string, int posX, int posY, int maincolor, int shadowcolor) {
		FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
		// Shifts left by the full width so the text ends at posX; e.g. a 30-pixel string at 100
		// starts at 70.
		drawFontWithShadow(string, posX - fontrenderer.func_78256_a(string), posY, maincolor, shadowcolor);
	}
	
	public static void drawFontWithShadowCentered(String string, int posX, int posY, int maincolor, int shadowcolor) {
		FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
	
		// Not a true centre: strings narrower than 10 pixels shift left by 3 and all others by 6,
		// whatever their width.
		if (fontrenderer.func_78256_a(string) < 10) {
			drawFontWithShadow(string, posX - 3, posY, maincolor, shadowcolor);
		} else {
			drawFontWithShadow(string, posX - 6, posY, maincolor, shadowcolor);
		}
	}

	public static int getStringWidth(String string) {
		FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
		return fontrenderer.func_78256_a(string);
	}
	
	public static void drawFont(String string, int posX, int posY, int color) {
		FontRenderer fontrenderer = Minecraft.func_71410_x().field_71466_p;
		fontrenderer.func_175065_a(string, posX, posY, color, false);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	}
	
	/**
	 * Draws the entity at (posX, posY), facing the given offsets of the mouse.
	 */
	public static void getPlayerModel(int posX, int posY, int scale, float mouseX, float mouseY, EntityLivingBase entity) {
		GuiInventory.func_147046_a(posX, posY, scale, mouseX, mouseY, entity);
	}
}
