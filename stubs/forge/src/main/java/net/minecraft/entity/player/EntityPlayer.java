// Stand-in for the game's player: profile, inventory, experience and food; openGui asks the GUI
// handler registered for the mod and shows the client screen it answers.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayer extends EntityLivingBase {

    private final GameProfile gameProfile;
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public final FoodStats foodStats = new FoodStats();
    public float field_71106_cc;
    public int field_71068_ca;

    public EntityPlayer(World worldIn, GameProfile gameProfileIn) {
        super(worldIn);
        this.gameProfile = gameProfileIn;
    }

    public static UUID func_146094_a(GameProfile profile) {
        UUID uuid = profile.getId();
        return uuid != null ? uuid : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(StandardCharsets.UTF_8));
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    @Override
    public String func_70005_c_() {
        return gameProfile.getName();
    }

    public FoodStats func_71024_bL() {
        return foodStats;
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        switch (slotIn) {
            case MAINHAND:
                // The game returns a stack here only for a hotbar slot, 0 to 8, and null for any
                // other index.
                return field_71071_by.mainInventory[field_71071_by.currentItem];
            case OFFHAND:
                return field_71071_by.offHandInventory[0];
            default:
                return field_71071_by.armorInventory[slotIn.ordinal() - 2];
        }
    }

    /**
     * On a server world the handler's server element is requested but never opened or sent; only a
     * client screen is ever shown.
     */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        Object gui = world.field_72995_K ? handler.getClientGuiElement(modGuiId, this, world, x, y, z) : handler.getServerGuiElement(modGuiId, this, world, x, y, z);
        if (gui instanceof GuiScreen) {
            Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        }
    }
}
