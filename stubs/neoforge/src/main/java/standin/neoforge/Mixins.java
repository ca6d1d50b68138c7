// Stand-in for the Mixin runtime, reduced to what the mods use: @Inject(at = @At("TAIL")) handlers of the
// classes listed in a mixins config, read from their class files, run when the target method returns.
// A handler that is not static runs on an instance of a subclass of its mixin made here, in place of
// the mixin merged into its target: it gets the target's arguments, not the target as this.
package standin.neoforge;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class Mixins {
    private static final Map<String, List<Method>> TAIL = new HashMap<>();
    private static final Map<Class<?>, Object> APPLIED = new HashMap<>();

    public static void clear() {
        TAIL.clear();
    }

    /** Reads a mixins config (package + "mixins" and "client" class lists) and registers each class. */
    public static void loadConfig(ClassLoader loader, String config) throws IOException, ReflectiveOperationException {
        try (InputStream in = loader.getResourceAsStream(config)) {
            if (in == null) throw new IOException("Missing mixins config " + config);
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            String pkg = json.get("package").getAsString();
            for (String list : new String[] {"mixins", "client"}) {
                if (!json.has(list)) continue;
                for (JsonElement name : json.getAsJsonArray(list)) register(loader, pkg + "." + name.getAsString());
            }
        }
    }

    private static void register(ClassLoader loader, String className) throws IOException, ReflectiveOperationException {
        ClassNode node = new ClassNode();
        try (InputStream in = loader.getResourceAsStream(className.replace('.', '/') + ".class")) {
            if (in == null) throw new IOException("Missing mixin class " + className);
            new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
        }
        List<String> targets = new ArrayList<>();
        for (AnnotationNode a : annotations(node.invisibleAnnotations, node.visibleAnnotations, "Lorg/spongepowered/asm/mixin/Mixin;")) {
            // Only class literals in @Mixin's value are read as targets. Mixin also accepts target
            // class names given as strings, which this stub ignores, so such a mixin fails with no
            // target.
            for (Object t : list(value(a, "value"))) targets.add(((Type) t).getClassName());
        }
        if (targets.isEmpty()) throw new IllegalStateException(className + " has no @Mixin target");
        Class<?> mixin = Class.forName(className, false, loader);
        for (MethodNode method : node.methods) {
            for (AnnotationNode inject : annotations(method.invisibleAnnotations, method.visibleAnnotations, "Lorg/spongepowered/asm/mixin/injection/Inject;")) {
                for (Object at : list(value(inject, "at"))) {
                    // Injections at any point other than TAIL are skipped without error. Mixin
                    // itself also applies HEAD, RETURN, INVOKE and other points.
                    if (!"TAIL".equals(value((AnnotationNode) at, "value"))) continue;
                    Method handler = find(mixin, method);
                    // Each selector is used as written in the key, so only a plain method name
                    // matches the name that tail looks up. Mixin also resolves selectors that
                    // carry a descriptor.
                    for (Object name : list(value(inject, "method"))) {
                        for (String target : targets) TAIL.computeIfAbsent(target + "#" + name, k -> new ArrayList<>()).add(handler);
                    }
                }
            }
        }
    }

    /** Runs the TAIL handlers registered for target#method with the method's arguments and its callback info. */
    public static void tail(Class<?> target, String method, CallbackInfo ci, Object... args) {
        Object[] handlerArgs = new Object[args.length + 1];
        System.arraycopy(args, 0, handlerArgs, 0, args.length);
        handlerArgs[args.length] = ci;
        for (Method handler : TAIL.getOrDefault(target.getName() + "#" + method, List.of())) {
            try {
                handler.invoke(Modifier.isStatic(handler.getModifiers()) ? null : applied(handler.getDeclaringClass()), handlerArgs);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Mixin handler " + handler + " failed", e);
            }
        }
    }

    /** The one instance of a subclass of the mixin, made once per mixin class. */
    private static Object applied(Class<?> mixin) throws ReflectiveOperationException {
        Object instance = APPLIED.get(mixin);
        if (instance == null) {
            String name = Type.getInternalName(mixin);
            ClassWriter writer = new ClassWriter(0);
            writer.visit(Opcodes.V21, Opcodes.ACC_PUBLIC, name + "$Applied", null, name, null);
            MethodVisitor init = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
            init.visitVarInsn(Opcodes.ALOAD, 0);
            init.visitMethodInsn(Opcodes.INVOKESPECIAL, name, "<init>", "()V", false);
            init.visitInsn(Opcodes.RETURN);
            init.visitMaxs(1, 1);
            init.visitEnd();
            writer.visitEnd();
            Class<?> applied = MethodHandles.privateLookupIn(mixin, MethodHandles.lookup()).defineClass(writer.toByteArray());
            instance = applied.getDeclaredConstructor().newInstance();
            APPLIED.put(mixin, instance);
        }
        return instance;
    }

    private static Method find(Class<?> mixin, MethodNode node) throws NoSuchMethodException {
        for (Method m : mixin.getDeclaredMethods()) {
            if (m.getName().equals(node.name) && Type.getMethodDescriptor(m).equals(node.desc)) {
                m.setAccessible(true);
                return m;
            }
        }
        throw new NoSuchMethodException(mixin.getName() + "." + node.name + node.desc);
    }

    private static List<AnnotationNode> annotations(List<AnnotationNode> invisible, List<AnnotationNode> visible, String desc) {
        List<AnnotationNode> all = new ArrayList<>();
        if (invisible != null) all.addAll(invisible);
        if (visible != null) all.addAll(visible);
        return all.stream().filter(a -> a.desc.equals(desc)).toList();
    }

    private static Object value(AnnotationNode a, String key) {
        for (int i = 0; a.values != null && i < a.values.size(); i += 2) if (a.values.get(i).equals(key)) return a.values.get(i + 1);
        return null;
    }

    private static List<?> list(Object value) {
        return value == null ? List.of() : value instanceof List<?> l ? l : List.of(value);
    }
}
