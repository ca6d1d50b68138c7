// Stand-in of the game client that hosts the mod: creates the client, a world and a player, has the
// stand-in loader load the mods found on the classpath, then renders frames as the host does: the
// entity under the crosshair (or none) as the render manager's pointed entity, a
// RenderLivingEvent.Specials.Pre for each living entity in the world, a RenderGameOverlayEvent.Pre
// per HUD element (an element left uncanceled is drawn by the host as "vanilla <element>"), the
// Post of ALL, then the open screen with the mouse position. Key presses and the mod list's config
// button are methods. main() runs a sample state and prints the draw log.
package standin.forge;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class StandInGame {

    public final Minecraft minecraft;
    public final World world;
    public final EntityPlayerSP player;
    public final Loader loader;
    public int mouseX;
    public int mouseY;

    public StandInGame(File gameDir, Collection<String> otherMods) throws Exception {
        MinecraftForge.EVENT_BUS = new EventBus();
        NetworkRegistry.INSTANCE = new NetworkRegistry();
        DrawLog.LINES.clear();
        minecraft = new Minecraft();
        world = new World();
        player = new EntityPlayerSP(world, new GameProfile(UUID.nameUUIDFromBytes("Steve".getBytes()), "Steve"));
        world.field_73010_i.add(player);
        world.field_72996_f.add(player);
        minecraft.field_71441_e = world;
        minecraft.field_71439_g = player;
        minecraft.renderViewEntity = player;
        loader = new Loader(gameDir, otherMods);
        loader.loadMods(minecraft);
    }

    /** Renders one frame into a fresh draw log and returns it. */
    public List<String> renderFrame() {
        DrawLog.LINES.clear();
        minecraft.func_175598_ae().field_78734_h = minecraft.field_71476_x == null ? null : minecraft.field_71476_x.field_72308_g;
        for (Entity entity : world.field_72996_f) {
            if (entity instanceof EntityLivingBase living && entity != player) {
                MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Specials.Pre(living));
            }
        }
        for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) {
            if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(type)) && type != RenderGameOverlayEvent.ElementType.ALL) {
                DrawLog.add("vanilla " + type);
            }
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
        if (minecraft.field_71462_r != null) {
            minecraft.field_71462_r.func_73863_a(mouseX, mouseY, 0);
        }
        return DrawLog.LINES;
    }

    public void pressKey(int keyCode) {
        for (KeyBinding binding : minecraft.field_71474_y.keyBindings) {
            if (binding.keyCode == keyCode) {
                binding.press();
            }
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    /** The "Config" button of the mod list: shows the mod's main config screen. */
    public void openModConfig(String modid) throws Exception {
        Class<? extends GuiScreen> screen = loader.guiFactories.get(modid).mainConfigGuiClass();
        minecraft.func_147108_a(screen.getConstructor(GuiScreen.class).newInstance(minecraft.field_71462_r));
    }

    public static void main(String[] args) throws Exception {
        List<String> argList = Arrays.asList(args);
        StandInGame game = new StandInGame(new File("target/run"), Arrays.asList("ToughAsNails", "scalinghealth", "fatsteve", "potioncore"));
        EntityPlayerSP player = game.player;
        player.health = 14;
        player.field_71068_ca = 5;
        player.field_71106_cc = 0.4F;
        player.foodStats.foodLevel = 17;
        player.rotationYawHead = -90;
        player.air = 150;
        player.materialAtEyes = Material.field_151586_h;
        player.activePotions.put(Potion.func_188412_a(19), new PotionEffect(Potion.func_188412_a(19), 200));
        player.field_71071_by.mainInventory[0] = new ItemStack(new ItemFood("cooked_beef", 8), 5);
        player.field_71071_by.mainInventory[1] = new ItemStack(Items.field_151113_aN);
        player.field_71071_by.mainInventory[2] = new ItemStack(Items.field_151111_aL);
        player.field_71071_by.mainInventory[3] = new ItemStack(toughasnails.api.item.TANItems.season_clock);
        ItemStack chestplate = new ItemStack(new ItemArmor("iron_chestplate", 6, EntityEquipmentSlot.CHEST, 240));
        chestplate.itemDamage = 200;
        player.field_71071_by.armorInventory[2] = chestplate;
        Item sword = new Item("iron_sword");
        sword.maxDamage = 250;
        player.field_71071_by.offHandInventory[0] = new ItemStack(sword);
        game.world.worldTime = 13500;
        EntityLiving zombie = new EntityLiving(game.world, "Zombie");
        zombie.health = 5;
        game.world.field_72996_f.add(zombie);
        game.minecraft.field_71476_x = new RayTraceResult(zombie);
        if (argList.contains("attributes")) {
            game.pressKey(org.lwjgl.input.Keyboard.KEY_P);
            game.mouseX = 200;
            game.mouseY = 65;
        }
        if (argList.contains("config")) {
            game.openModConfig("ignitehud");
            ((net.minecraftforge.fml.client.config.GuiConfig) game.minecraft.field_71462_r).clickCategory("Vanilla");
        }
        game.renderFrame().forEach(System.out::println);
    }
}
