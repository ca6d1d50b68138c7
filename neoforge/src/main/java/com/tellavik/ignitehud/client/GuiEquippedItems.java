package com.tellavik.ignitehud.client;

import com.tellavik.ignitehud.helpers.GuiHelpers;
import com.tellavik.ignitehud.helpers.Texture;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/**
 * Class object for managing equipped items.
 * Displays the equipped items centered above the hotbar.
 */
public class GuiEquippedItems {
    // An equipment slot tracked by the widget.
    public static class EquippedItem {
        // Slot the item is equipped in.
        public EquipmentSlot slot;

        /**
         * Creating an entry registers it. Reusing an id replaces the entry but keeps its position
         * in the display order.
         */
        EquippedItem(String id, EquipmentSlot slot) {
            this.slot = slot;
            ITEM_SLOTS.put(id, this);
        }

        // Get itemStack from the equipped slot. Short-circuit if the slot is empty.
        public ItemStack getItemStack() {
            Minecraft mc = Minecraft.getInstance();
            // Returns null both when there is no player and when the slot is empty. Callers treat
            // null as "not shown".
            if(mc.player == null) return null;

            ItemStack stack = mc.player.getItemBySlot(this.slot);
            if(!mc.player.hasItemInSlot(this.slot) || stack == ItemStack.EMPTY) return null;
            else return stack;
        }
    }

    // List of slots and their respective entries.
    private static final Map<String, EquippedItem> ITEM_SLOTS = new LinkedHashMap<>();

    public static List<EquippedItem> getEquippedItems() {
        // Because of this filter, every returned item has a non-null stack, and the list is empty
        // when there is no player.
        return ITEM_SLOTS.values().stream().filter(item -> item.getItemStack() != null).toList();
    }

    // Texture for the widget base and durability bar
    private static final Texture GUI_ITEMS = new Texture("items", 64, 32);

    /**
     * Renders a collection of items above the hotbar, displaying durability, item count
     * and a small glint when the item is unbreakable.
     * @param guiGraphics - Interface for rendering 2D graphics elements.
     */
    public static void renderEquippedItems(GuiGraphics guiGraphics) {
        Minecraft mc = Minecraft.getInstance();
        List<EquippedItem> equippedItems = getEquippedItems();

        int baseW = 20;
        int baseH = 23;
        int spacing = 3;

        int posY = mc.getWindow().getGuiScaledHeight() - 52;
        // Centers n slots of 20 px with 3 px gaps, which is 23n - 3 wide. For example, 3 items on
        // a 320 px screen start at (320 - 66) / 2 = 127.
        int slotX = (mc.getWindow().getGuiScaledWidth() - ((baseW + spacing) * equippedItems.size() - spacing)) / 2;


        for(EquippedItem item : equippedItems) {
            ItemStack stack = item.getItemStack();

            boolean isDamageable = stack.isDamageableItem();
            boolean isUnbreakable = stack.get(DataComponents.UNBREAKABLE) != null;
            boolean shouldDrawDurabilityBar = isDamageable || isUnbreakable;

            float fade = 1.0F;

            if(isDamageable) {
                float damageProgress = (float)stack.getDamageValue() / stack.getMaxDamage();
                // Pulse the slot when the item is close to breaking.
                if (damageProgress > 0.9F) {
                    // The period shrinks from 2.0 at 90% damage to 0.8 at full damage, so the
                    // pulse gets faster. The fade stays between 0.5 and 1.0.
                    float period = 2.0F - ((float)Mth.clamp(damageProgress, 0.9, 1.0) - 0.9F) / 0.1F * 1.2F;
                    fade = Mth.cos(mc.gui.getGuiTicks() / period) / 4.0F + 0.75F;
                }
            }

            // The background at u=0 is used for items that get a durability or glint bar. The
            // background at u=20 is used for all other items.
            guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_ITEMS.get(),
                    slotX, posY,
                    shouldDrawDurabilityBar ? 0 : baseW, 0f,
                    baseW, baseH,
                    GUI_ITEMS.width,
                    GUI_ITEMS.height,
                    ARGB.white(fade)
            );

            guiGraphics.renderItem(mc.player, stack, slotX + 2, posY + 5, 0);

            guiGraphics.pose().pushMatrix();

            if(isDamageable) {
                int durability = stack.getMaxDamage() - stack.getDamageValue();

                // The fraction of remaining durability, clamped so it never goes below 0.
                float durabilityProgress = Math.max(0f, (float) durability / stack.getMaxDamage());

                int[] rgb = GuiHelpers.HSVtoRGB(durabilityProgress * 2f, 1, 1);

                int tint = ARGB.color(ARGB.as8BitChannel(fade),
                        rgb[0], rgb[1], rgb[2]
                );

                // Render durability bar.
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_ITEMS.get(),
                        slotX + 2, posY + 1,
                        0f, 23f,
                        (int) (durabilityProgress * 16f), 2,
                        GUI_ITEMS.width,
                        GUI_ITEMS.height,
                        tint
                );

                // Right-aligns the number against the slot edge at 4 px per digit plus 1. For
                // example, 3 digits start at slotX + 8.
                GuiHelpers.drawCustomNumber(guiGraphics,
                        slotX + baseW + 1 - (String.valueOf(durability).length() * 4 + 1), posY + 17,
                        durability, tint
                );
            }

            // Render glint when the item is unbreakable.
            if(isUnbreakable) {
                guiGraphics.blit(RenderPipelines.GUI_TEXTURED, GUI_ITEMS.get(),
                        slotX + 2, posY + 1,
                        0f, 25f,
                        16, 2,
                        GUI_ITEMS.width,
                        GUI_ITEMS.height
                );
            }

            if(stack.isStackable()) {
                // Counts every matching item in the inventory, not just this stack. The count is
                // drawn only when the total exceeds 1.
                int qty = mc.player.getInventory().countItem(stack.getItem());

                if(qty > 1) {
                    GuiHelpers.drawCustomNumber(guiGraphics,
                            slotX + baseW + 1 - (String.valueOf(qty).length() * 4 + 1), posY + 17, qty
                    );
                }
            }

            guiGraphics.pose().popMatrix();

            // Increment the cursor for the next item.
            slotX += baseW + spacing;
        }
    }
}
