// Stand-in for FML's loader: finds the @Mod classes beside each mcmod.info on the classpath, sets
// their @Mod.Instance fields, creates the client-side @SidedProxy classes from their names and calls
// the @Mod.EventHandler methods for pre-init, init and post-init. The set of loaded mod ids holds
// the loaded mods and the other mods that the caller names as present.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader {

    private static Loader instance;

    private final File configDir;
    private final Set<String> loadedModIds = new HashSet<>();
    public final Map<String, Object> mods = new LinkedHashMap<>();
    public final Map<String, IModGuiFactory> guiFactories = new LinkedHashMap<>();

    public Loader(File gameDir, Collection<String> otherMods) {
        this.configDir = new File(gameDir, "config");
        this.configDir.mkdirs();
        // Counts these ids as loaded without any mod classes; FML knows only mods it discovered.
        this.loadedModIds.addAll(otherMods);
        instance = this;
    }

    public static Loader instance() {
        return instance;
    }

    public static boolean isModLoaded(String modname) {
        return instance != null && instance.loadedModIds.contains(modname);
    }

    public File getConfigDir() {
        return configDir;
    }

    public void loadMods(Minecraft minecraft) throws Exception {
        List<Class<?>> modClasses = findModClasses();
        for (Class<?> modClass : modClasses) {
            Mod mod = modClass.getAnnotation(Mod.class);
            Object modObject = modClass.getDeclaredConstructor().newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                field.setAccessible(true);
                // Ignores the annotation's value; FML injects the instance of the mod it names.
                if (field.isAnnotationPresent(Mod.Instance.class)) {
                    field.set(null, modObject);
                }
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null) {
                    // Always creates the client class; FML picks by the running side.
                    field.set(null, Class.forName(proxy.clientSide()).getDeclaredConstructor().newInstance());
                }
            }
            mods.put(mod.modid(), modObject);
            loadedModIds.add(mod.modid());
        }
        I18n.loadLanguage(loadedModIds);
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (Object modObject : mods.values()) {
                for (Method method : modObject.getClass().getMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(Modifier.isStatic(method.getModifiers()) ? null : modObject, event);
                    }
                }
            }
        }
        for (Map.Entry<String, Object> entry : mods.entrySet()) {
            String factory = entry.getValue().getClass().getAnnotation(Mod.class).guiFactory();
            if (!factory.isEmpty()) {
                IModGuiFactory guiFactory = (IModGuiFactory) Class.forName(factory).getDeclaredConstructor().newInstance();
                guiFactory.initialize(minecraft);
                guiFactories.put(entry.getKey(), guiFactory);
            }
        }
    }

    private static List<Class<?>> findModClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        List<Class<?>> found = new ArrayList<>();
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        Enumeration<URL> infos = classLoader.getResources("mcmod.info");
        while (infos.hasMoreElements()) {
            Path root = Paths.get(infos.nextElement().toURI()).getParent();
            List<Path> classFiles;
            try (Stream<Path> walk = Files.walk(root)) {
                // Sorts classes by path; FML orders mods by their declared dependencies.
                classFiles = walk.filter(path -> path.toString().endsWith(".class")).sorted().toList();
            }
            for (Path classFile : classFiles) {
                String name = root.relativize(classFile).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> candidate = Class.forName(name, false, classLoader);
                if (candidate.isAnnotationPresent(Mod.class)) {
                    found.add(candidate);
                }
            }
        }
        return found;
    }
}
