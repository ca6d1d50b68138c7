/*
 * Shared GUI drawing helpers: profiler sections that reset the shader colour, sprite-sheet
 * animation driven by gui ticks, a cosine fade value, a three-part stretched vertical bar, and the
 * held-item name popup. renderHeldItemName keeps the previous held stack and a countdown in static
 * fields, so it must run once per frame for its fade to keep pace. Each push needs a matching pop
 * around the element being drawn.
 */
package com.tellavik.ignitehud.util;

import com.tellavik.ignitehud.client.texture.GuiTexture;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ARGB;
import net.minecraft.util.profiling.Profiler;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class RenderUtil {
    /**
     * Resets the shader colour to opaque white so that a tint left by an earlier element does not
     * carry into this one.
     */
    public static void push(String id) {
        Profiler.get().push(id);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

    public static void pop() {
        Profiler.get().pop();
    }

    public static void renderAnimation(GuiGraphics guiGraphics, ResourceLocation texture, int posX, int posY, int uvX, int uvY, int uvW, int uvH, int textureW, int textureH, double speed, int frames) {
        Minecraft mc = Minecraft.getInstance();
        // Frames are stacked vertically in the texture. Example: gui tick 45 at speed 0.5 with 4
        // frames gives 22.5 % 4 = 2.5, which truncates to frame 2, so the source moves down by 2 *
        // uvH.
        int frame = (int) ((mc.gui.getGuiTicks() * speed) % frames);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, posX, posY, uvX, uvY + frame * uvH, uvW, uvH, textureW, textureH);
    }

    /**
     * The period in ticks runs from min to max as progress goes from 0 to 1, and the result swings
     * between fadeMin and fadeMax. Example: min 10, max 30 and progress 0.5 give a period of 20;
     * at time 10, cos(pi) is -1, so the result is fadeMin.
     */
    public static float blinkEffect(float time, float progress, float min, float max, float fadeMin, float fadeMax) {
        float range = max - min;
        float frequency = (float) (Math.PI * 2 / (min + progress * range));
        float wave = ((float) Math.cos(time * frequency) + 1.0F) * 0.5f;
        return fadeMin + (fadeMax - fadeMin) * wave;
    }

    /**
     * Draws a 3-pixel top cap, then a 3-pixel source strip stretched to height, then a 3-pixel
     * bottom cap, so the drawn height is height + 6. The source is 6 wide, with the strips at uvY,
     * uvY + 3 and uvY + 6.
     */
    public static void renderVerticalBar(GuiGraphics guiGraphics, GuiTexture texture, int posX, int posY, int uvX, int uvY, int height) {
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture.get(), posX, posY, uvX, uvY, 6, 3, 6, 3, texture.width, texture.height);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture.get(), posX, posY + 3, uvX, uvY + 3, 6, height, 6, 3, texture.width, texture.height);
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture.get(), posX, posY + 3 + height, uvX, uvY + 6, 6, 3, 6, 3, texture.width, texture.height);
    }

    private static ItemStack lastToolHighlight = ItemStack.EMPTY;
    private static float toolHighlightTimer = 0;
    public static void renderHeldItemName(GuiGraphics guiGraphics, int posX, int posY) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null) {
            ItemStack heldStack = mc.player.getItemBySlot(EquipmentSlot.MAINHAND);
            // An empty hand clears the countdown, and the same item with an unchanged name and tip
            // lowers it by 0.5 per call. Any other item restarts it at 300 times the notification
            // display time, so a setting of 1.0 lasts 600 calls.
            if (heldStack.isEmpty()) {
                toolHighlightTimer = 0;
            } else if (!lastToolHighlight.isEmpty()
            && heldStack.is(lastToolHighlight.getItem())
            && heldStack.getHoverName().equals(lastToolHighlight.getHoverName())
            && heldStack.getHighlightTip(heldStack.getHoverName()).equals(lastToolHighlight.getHighlightTip(lastToolHighlight.getHoverName()))) {
                if (toolHighlightTimer > 0) toolHighlightTimer -= 0.5f;
            } else {
                toolHighlightTimer = (int) (300 * mc.options.notificationDisplayTime().get());
            }

            lastToolHighlight = heldStack;

            if (toolHighlightTimer > 0 && !lastToolHighlight.isEmpty()) {
                MutableComponent itemNameMutableComponent = Component.empty().append(heldStack.getHoverName());

                itemNameMutableComponent.withStyle(heldStack.getRarity().getStyleModifier());

                if (heldStack.has(DataComponents.CUSTOM_NAME)) {
                    itemNameMutableComponent.withStyle(ChatFormatting.ITALIC);
                }

                Component highlightTip = heldStack.getHighlightTip(itemNameMutableComponent);

                int textWidth = mc.font.width(highlightTip);
                int startX = posX - textWidth / 2;
                // Only the last 10 units of the countdown fade out: a timer of 5 gives alpha 128,
                // and anything from 10 upward is capped at 255.
                int fade = (int)(toolHighlightTimer * 256.0F / 10.0F);
                if (fade > 255) {
                    fade = 255;
                }

                if (fade > 0) {
                    Font font = IClientItemExtensions.of(lastToolHighlight).getFont(lastToolHighlight, IClientItemExtensions.FontContext.SELECTED_ITEM_NAME);
                    // When the item supplies its own font, the text is centred on the full GUI
                    // width instead of posX, while the backdrop width still comes from the default
                    // font's measurement.
                    if (font == null) {
                        guiGraphics.drawStringWithBackdrop(mc.font, highlightTip, startX, posY, textWidth, ARGB.color(fade, -1));
                    } else {
                        startX = (guiGraphics.guiWidth() - font.width(highlightTip)) / 2;
                        guiGraphics.drawStringWithBackdrop(font, highlightTip, startX, posY, textWidth, ARGB.color(fade, -1));
                    }
                }
            }
        }
    }
}
