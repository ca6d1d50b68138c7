/*
 * Draws a centered row of tiles near the bottom of the screen, one for each registered equipment
 * slot that holds an item. addItems fills an insertion-ordered slot registry, and getItems reads
 * it against the local player. renderItems lays the stacks out and, for each one, draws a backing
 * tile from a 64x32 sheet, then the item. On top it draws a durability bar and number, or the
 * item's total inventory count. Items close to breaking pulse in alpha.
 */
package com.tellavik.ignitehud.client;

import com.tellavik.ignitehud.util.ColorUtil;
import com.tellavik.ignitehud.util.TextUtil;
import com.tellavik.ignitehud.util.Texture;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class GuiItems {

    /**
     * Keyed by slot name, so adding the same slot twice keeps a single entry in its first
     * position.
     */
    private static final Map<String, EquipmentSlot> ITEM_SLOTS = new LinkedHashMap<>();

    public static void addItems(Set<EquipmentSlot> equipmentSlots) {
        for (EquipmentSlot slot : equipmentSlots) {
            ITEM_SLOTS.put(slot.getName(), slot);
        }
    }

    /**
     * Returns null when there is no player. Otherwise it returns the equipped stacks in registry
     * order, skipping empty slots.
     */
    public static List<ItemStack> getItems() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) {
            return null;
        }
        return ITEM_SLOTS.values().stream()
                .filter(slot -> mc.player.hasItemInSlot(slot) && mc.player.getItemBySlot(slot) != ItemStack.EMPTY)
                .map(slot -> mc.player.getItemBySlot(slot))
                .toList();
    }

    private static final Texture GUI_ITEMS = new Texture("items", 64, 32);

    public static void renderItems(GuiGraphics guiGraphics) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) {
            return;
        }

        List<ItemStack> equippedItems = getItems();

        if (equippedItems == null || equippedItems.isEmpty()) {
            return;
        }

        int baseW = 20;
        int baseH = 23;

        int spacing = 3;

        int posY = mc.getWindow().getGuiScaledHeight() - 52;
        // The row is n tiles of 20 pixels with 3-pixel gaps between them. With 3 items the row is
        // 66 wide, so on a 320-wide screen posX starts at 127.
        int posX = (mc.getWindow().getGuiScaledWidth() - (equippedItems.size() * (baseW + spacing) - spacing)) / 2;

        for (ItemStack stack : equippedItems) {
            boolean isDamageable = stack.isDamageableItem();
            boolean isUnbreakable = stack.get(DataComponents.UNBREAKABLE) != null;

            // Stacks that are damageable or unbreakable use the tile at u 0; all others use the
            // tile at u 20.
            boolean shouldDrawDurabilityBar = isDamageable || isUnbreakable;

            float fade = 1.0F;

            if (isDamageable) {
                float durabilityProgress = (float) stack.getDamageValue() / stack.getMaxDamage();
                if (durabilityProgress > 0.9F)  {
                    // Above 90% damage, the cosine period shrinks from 2 to 0.8 as damage nears
                    // 100%, so the pulse speeds up. At 95% damage the period is 2 - 0.6 = 1.4. The
                    // fade swings between 0.5 and 1.
                    float period = 2.0F - ((float)Mth.clamp(durabilityProgress, 0.9, 1.0) - 0.9F) / 0.1F * 1.2F;
                    fade = Mth.cos(mc.gui.getGuiTicks() / period) / 4.0F + 0.75F;
                }
            }

            RenderSystem.enableBlend();
            guiGraphics.setColor(1F, 1F, 1F, fade);
            guiGraphics.blit(GUI_ITEMS.get(), posX, posY, (!shouldDrawDurabilityBar) ? baseW : 0, 0, baseW, baseH, GUI_ITEMS.width, GUI_ITEMS.height);

            guiGraphics.renderItem(mc.player, stack, posX + 2, posY + 5, 0);


            guiGraphics.pose().pushPose();
            // Moves the overlays forward in z so they draw in front of the item just rendered.
            guiGraphics.pose().translate(0.0F, 0.0F, 200.0F);

            if (isDamageable) {
                int durability = stack.getMaxDamage() - stack.getDamageValue();
                // Remaining fraction, clamped at 0. The hue argument is twice this fraction, and
                // the bar is (int)(fraction*16) pixels wide, so 50% durability draws 8 pixels.
                float durabilityProgress = Math.max(0f, (float)durability / stack.getMaxDamage());

                float[] color = ColorUtil.HSVtoRGB(durabilityProgress * 2f, 1f, 1f);

                guiGraphics.setColor(color[0], color[1], color[2], fade);

                guiGraphics.blit(GUI_ITEMS.get(), posX + 2, posY + 1, 0, 23, (int) (durabilityProgress * 16), 2, GUI_ITEMS.width, GUI_ITEMS.height);

                // Right-aligns the number in the tile at 4 pixels per digit. Durability 250 has 3
                // digits, so x = posX + 21 - 13 = posX + 8.
                TextUtil.drawCustomNumber(guiGraphics, posX + baseW + 1 - (String.valueOf(durability).length() * 4 + 1), posY + 17, durability);

                guiGraphics.setColor(1F, 1F, 1F, fade);
            }

            if (isUnbreakable) {
                guiGraphics.blit(GUI_ITEMS.get(), posX + 2, posY + 1, 0, 25, 16, 2, GUI_ITEMS.width, GUI_ITEMS.height);
            }

            if (stack.isStackable()) {
                // Shows the total count of this item across the inventory rather than the stack's
                // own count, and only when that total is above 1.
                int qty = mc.player.getInventory().countItem(stack.getItem());
                if (qty > 1) {
                    TextUtil.drawCustomNumber(guiGraphics, posX + baseW + 1 - (String.valueOf(qty).length() * 4 + 1), posY + 17, qty);
                }
            }

            guiGraphics.pose().popPose();
            // Restores the color and blend state so later GUI drawing is not tinted or faded.
            guiGraphics.setColor(1F, 1F, 1F, 1F);
            RenderSystem.disableBlend();
            posX += baseW + spacing;
        }
    }
}
