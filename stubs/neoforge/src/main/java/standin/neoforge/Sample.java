// A sample world state for the stand-in game: a survival player on a horse at night, hurt, with
// effects, armour, a worn sword, torches in the off hand, air running low under water, and a boss bar.
package standin.neoforge;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PlayerRideableJumping;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.common.NeoForgeMod;

public final class Sample {
    public static final Item DIAMOND_SWORD = new Item("diamond_sword", "Diamond Sword", 1, 1561, Rarity.COMMON);
    public static final Item IRON_HELMET = new Item("iron_helmet", "Iron Helmet", 1, 165, Rarity.COMMON);
    public static final Item TORCH = new Item("torch", "Torch", 64, 0, Rarity.COMMON);

    /** A mount the rider can make jump (a horse). */
    public static class Mount extends LivingEntity implements PlayerRideableJumping {
        public Mount(String name) {
            super(name);
        }

        @Override
        public boolean canJump() {
            // Always true here, whereas a vanilla horse can jump only when saddled.
            return true;
        }
    }

    public static void survival(Game game) {
        LocalPlayer player = game.join("Steve");
        game.mc.level.dayTime = 2 * 24000 + 14000;
        player.experienceLevel = 7;
        player.experienceProgress = 0.5F;
        player.health = 13;
        player.getFoodData().foodLevel = 17;
        player.getFoodData().saturationLevel = 3.4F;
        player.getAttribute(Attributes.ARMOR).setBaseValue(12);
        player.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(2);
        player.addEffect(new MobEffectInstance(MobEffects.SPEED, 3600, 1));
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 150, 0));
        player.eyeFluid = NeoForgeMod.WATER_TYPE.value();
        player.airSupply = 150;
        ItemStack sword = new ItemStack(DIAMOND_SWORD, 1);
        sword.damage = 1200;
        player.setItemSlot(EquipmentSlot.MAINHAND, sword);
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(IRON_HELMET, 1));
        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(TORCH, 16));
        player.getInventory().items.add(new ItemStack(TORCH, 20));
        Mount horse = new Mount("Horse");
        horse.getAttribute(Attributes.MAX_HEALTH).setBaseValue(30);
        horse.health = 15;
        player.vehicle = horse;
        player.jumpRidingScale = 0.4F;
        ServerBossEvent dragon = new ServerBossEvent(Component.literal("Ender Dragon"), BossEvent.BossBarColor.PINK, BossEvent.BossBarOverlay.NOTCHED_12);
        dragon.setProgress(0.75F);
        dragon.addPlayer(new ServerPlayer(player.getName().getString()));
    }
}
