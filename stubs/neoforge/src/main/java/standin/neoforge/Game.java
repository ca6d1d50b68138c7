// The stand-in game: loads the mods the way NeoForge does, joins a world, renders HUD frames into
// the draw log, and (main) prints one frame of a sample survival player.
package standin.neoforge;

import com.moandjiezana.toml.Toml;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.profiling.Profiler;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;

public final class Game {
    /** The vanilla HUD layers in drawing order. */
    public static final List<String> VANILLA_LAYERS = List.of("camera_overlays", "crosshair", "hotbar",
            "jump_meter", "experience_bar", "contextual_info_bar_background", "experience_level", "contextual_info_bar",
            "player_health", "armor_level", "food_level", "vehicle_health", "air_level", "selected_item_name",
            "spectator_tooltip", "effects", "boss_overlay", "sleep_overlay", "scoreboard_sidebar", "overlay_message",
            "title", "chat", "tab_list", "subtitle_overlay", "saving_indicator");
    private static final DeltaTracker DELTA = new DeltaTracker() {
    };

    static {
        // The event bus logs through log4j-api; without log4j-core, use its simple logger quietly.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }

    public final Minecraft mc = new Minecraft();
    public final IEventBus modBus = BusBuilder.builder().build();
    public final IEventBus gameBus = BusBuilder.builder().build();
    public final List<RegisterGuiLayersEvent.Entry> layers = new ArrayList<>();
    public final Set<String> modIds = new LinkedHashSet<>();
    public final List<ModContainer> mods = new ArrayList<>();
    public final Path configDir;

    private Game(Path gameDir) {
        this.configDir = gameDir.resolve("config");
        // Each vanilla layer only appends one placeholder draw, owned by "vanilla" and with fixed
        // numbers, in place of the real HUD element. Mod layers are still ordered against these
        // entries.
        for (String name : VANILLA_LAYERS) {
            ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
            layers.add(new RegisterGuiLayersEvent.Entry(id, (g, d) ->
                    g.log.add(new GuiGraphics.Draw(g.layer, "vanilla", id.toString(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, -1))));
        }
    }

    /** Finds every META-INF/neoforge.mods.toml, constructs each @Mod class, registers its client
     * subscribers on the game bus, loads its configs and lets it register GUI layers. */
    public static Game start(Path gameDir) throws Exception {
        Game game = new Game(gameDir);
        ClassLoader loader = Game.class.getClassLoader();
        Mixins.clear();
        for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
            Toml toml;
            try (InputStream in = url.openStream()) {
                toml = new Toml().read(in);
            }
            for (Toml mixins : toml.getTables("mixins") == null ? List.<Toml>of() : toml.getTables("mixins")) {
                Mixins.loadConfig(loader, mixins.getString("config"));
            }
            List<Class<?>> classes = classesBeside(url, loader);
            for (Toml mod : toml.getTables("mods")) game.load(mod.getString("modId"), classes);
        }
        for (ModContainer container : game.mods) {
            // Every config is loaded from the one config folder, whatever its type, after all mods
            // are constructed and before layers are registered. NeoForge keeps server configs per
            // world instead.
            for (ModConfig config : container.configs) config.spec().load(game.configDir.resolve(config.fileName()));
        }
        game.modBus.post(new RegisterGuiLayersEvent(game.layers));
        return game;
    }

    private void load(String modId, List<Class<?>> classes) throws Exception {
        ModContainer container = new ModContainer(modId);
        modIds.add(modId);
        mods.add(container);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        Constructor<?> constructor = modClass.getConstructors()[0];
        // A constructor parameter of any other type gets null here, whereas NeoForge's loader
        // rejects such a mod constructor.
        Object[] args = Stream.of(constructor.getParameterTypes()).map(t -> t == IEventBus.class ? modBus
                : t == ModContainer.class ? container : t == Dist.class ? Dist.CLIENT : null).toArray();
        constructor.newInstance(args);
        for (Class<?> c : classes) {
            EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
            if (sub != null && sub.modid().equals(modId) && List.of(sub.value()).contains(Dist.CLIENT)) gameBus.register(c);
        }
    }

    private static List<Class<?>> classesBeside(URL modsToml, ClassLoader loader) throws Exception {
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        return classes;
    }

    /** Joins a world as a survival player with full health and food. */
    public LocalPlayer join(String name) {
        mc.level = new ClientLevel();
        mc.gameMode = new MultiPlayerGameMode();
        mc.player = new LocalPlayer(name);
        return mc.player;
    }

    /** Renders one HUD frame: each layer in order, unless its RenderGuiLayerEvent.Pre is cancelled. */
    public List<GuiGraphics.Draw> frame() {
        GuiGraphics graphics = new GuiGraphics(modIds);
        Profiler.get().sections.clear();
        for (RegisterGuiLayersEvent.Entry entry : layers) {
            if (gameBus.post(new RenderGuiLayerEvent.Pre(entry.name())).isCanceled()) continue;
            graphics.layer = entry.name().toString();
            entry.layer().render(graphics, DELTA);
            // The stub fails the frame when a layer leaves a profiler section open. The vanilla
            // HUD makes no such check after each layer.
            if (!Profiler.get().sections.isEmpty()) throw new IllegalStateException("Layer " + entry.name() + " left profiler sections " + Profiler.get().sections);
        }
        return graphics.log;
    }

    public static void main(String[] args) throws Exception {
        Game game = start(Path.of(args.length > 0 ? args[0] : "run"));
        System.out.println("Loaded " + game.modIds + "; config in " + game.configDir.toAbsolutePath());
        Sample.survival(game);
        game.frame().forEach(System.out::println);
    }
}
