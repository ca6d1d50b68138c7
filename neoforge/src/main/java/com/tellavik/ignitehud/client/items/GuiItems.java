/*
 * Draws a centered row of equipped items near the bottom of the screen. Slots are registered
 * through addItems, and getItems resolves them to the player's current stacks. renderItems draws
 * each stack as a framed tile with one of three extras: a durability bar and number, an
 * unbreakable strip, or an inventory count. All the art comes from one 64x32 sheet.
 */
package com.tellavik.ignitehud.client.items;

import com.tellavik.ignitehud.client.texture.GuiTexture;
import com.tellavik.ignitehud.util.ColorUtil;
import com.tellavik.ignitehud.util.TextUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class GuiItems {
    /**
     * Keyed by slot name, so adding a slot twice keeps one entry in its first position.
     */
    private static final Map<String, EquipmentSlot> ITEM_SLOTS = new LinkedHashMap<>();

    public static void addItems(Set<EquipmentSlot> slots) {
        for (EquipmentSlot slot : slots) {
            ITEM_SLOTS.put(slot.getName(), slot);
        }
    }

    /**
     * Returns null when there is no player. Otherwise it returns the stacks of registered slots
     * that hold an item, in registration order.
     */
    public static List<ItemStack> getItems() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) return null;

        return ITEM_SLOTS.values()
                .stream()
                .filter(mc.player::hasItemInSlot)
                .filter(slot -> mc.player.getItemBySlot(slot) != ItemStack.EMPTY)
                .map(slot -> mc.player.getItemBySlot(slot)).toList();
    }

    private static final GuiTexture GUI_ITEMS = new GuiTexture("items", 64, 32);

    public static void renderItems(GuiGraphics guiGraphics) {
        Minecraft mc = Minecraft.getInstance();

        if (mc.player == null) return;

        List<ItemStack> equippedItems = getItems();
        if (equippedItems == null || equippedItems.isEmpty()) return;

        int baseW = 20, baseH = 23;
        int spacing = 3;
        int posY = mc.getWindow().getGuiScaledHeight() - 52;
        // Centers the row: the total width is n tiles of 23 px minus the trailing gap. Three items
        // on a 320-wide screen therefore start at (320 - 66) / 2 = 127.
        int posX = (mc.getWindow().getGuiScaledWidth() - (equippedItems.size() * (baseW + spacing) - spacing)) / 2;

        for (ItemStack stack : equippedItems) {
            boolean isDamageable = stack.isDamageableItem();
            boolean isUnbreakable = stack.get(DataComponents.UNBREAKABLE) != null;
            boolean shouldDrawDurabilityBar = isDamageable || isUnbreakable;

            float fade = 1.0f;
            if (isDamageable) {
                float durabilityProgress = (float) stack.getDamageValue() / stack.getMaxDamage();

                if (durabilityProgress > 0.9f) {
                    // Above 90% damage the tile pulses, and the period shrinks from 2 at 0.9 to
                    // 0.8 at full damage. For example, 0.95 gives 2 - 0.5 * 1.2 = 1.4, and fade
                    // swings between 0.5 and 1.
                    float period = 2f - ((float) Mth.clamp(durabilityProgress, 0.9, 1) - 0.9f) / 0.10f * 1.20f;
                    fade = Mth.cos(mc.gui.getGuiTicks() / period) / 4f + 0.75f;
                }
            }

            // Items with a bar use the frame at u 0; all others use the frame at u 20.
            guiGraphics.blit(
                    RenderPipelines.GUI_TEXTURED,
                    GUI_ITEMS.get(),
                    posX, posY,
                    !shouldDrawDurabilityBar ? baseW : 0, 0,
                    baseW, baseH,
                    GUI_ITEMS.width, GUI_ITEMS.height,
                    ARGB.white(fade)
            );

            guiGraphics.renderItem(mc.player, stack, posX + 2, posY + 5, 0);
            guiGraphics.pose().pushPose();
            // Raises z so the bar and numbers are drawn over the item model; popPose restores the
            // transform before the next tile.
            guiGraphics.pose().translate(0, 0, 200);

            // Durability
            if (isDamageable) {
                int durability = stack.getMaxDamage() - stack.getDamageValue();
                // The bar width is the remaining fraction of 16 px, and the same fraction drives
                // the tint.
                float durabilityProgress = Math.max(0, (float) durability / stack.getMaxDamage());
                int[] rgb = ColorUtil.HSVtoRGB(durabilityProgress * 2, 1, 1);
                int tint = ARGB.color(ARGB.as8BitChannel(fade), rgb[0], rgb[1], rgb[2]);

                guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        GUI_ITEMS.get(),
                        posX + 2, posY + 1,
                        0, 23,
                        (int) (durabilityProgress * 16), 2,
                        GUI_ITEMS.width, GUI_ITEMS.height,
                        tint
                );

                // Right-aligns the number against the tile edge: 150 has three digits, so x = posX
                // + 21 - 13 = posX + 8.
                TextUtil.drawCustomNumber(guiGraphics, posX + baseW + 1 - (String.valueOf(durability).length() * 4 + 1), posY + 17, durability, tint);
            }

            // Unbreakable
            if (isUnbreakable) {
                guiGraphics.blit(
                        RenderPipelines.GUI_TEXTURED,
                        GUI_ITEMS.get(),
                        posX + 2, posY + 1,
                        0, 25,
                        16, 2,
                        GUI_ITEMS.width, GUI_ITEMS.height
                );
            }

            // Stack count
            if (stack.isStackable()) {
                // Counts every stack of this item in the inventory, not just the equipped one.
                int qty = mc.player.getInventory().countItem(stack.getItem());
                if (qty > 1) {
                    TextUtil.drawCustomNumber(guiGraphics, posX + baseW + 1 - (String.valueOf(qty).length() * 4 + 1), posY + 17, qty);
                }
            }
            guiGraphics.pose().popPose();

            posX += baseW + spacing;
        }

    }

}
