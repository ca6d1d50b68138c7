// Stand-in for the game's ItemStack: item, count, damage and data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    private final Item item;
    public int count;
    public int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public Item getItem() {
        return item;
    }

    public boolean is(Item other) {
        return item == other;
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<T> type) {
        return (T) components.get(type);
    }

    public boolean has(DataComponentType<?> type) {
        return components.containsKey(type);
    }

    public Component getHoverName() {
        Component custom = get(DataComponents.CUSTOM_NAME);
        return custom != null ? custom : Component.literal(item == null ? "Air" : item.name);
    }

    // NeoForge's item extension: the default tip is the name itself.
    public Component getHighlightTip(Component displayName) {
        return displayName;
    }

    /**
     * Takes the item's rarity as is; the game raises it for enchanted stacks.
     */
    public Rarity getRarity() {
        return item == null ? Rarity.COMMON : item.rarity;
    }

    public int getMaxDamage() {
        return item == null ? 0 : item.maxDamage;
    }

    public int getDamageValue() {
        return damage;
    }

    /**
     * Reads max damage from the item; the game instead needs max-damage and damage components on
     * the stack.
     */
    public boolean isDamageableItem() {
        return getMaxDamage() > 0 && !has(DataComponents.UNBREAKABLE);
    }

    public boolean isStackable() {
        return item != null && item.maxStackSize > 1 && (!isDamageableItem() || damage == 0);
    }
}
