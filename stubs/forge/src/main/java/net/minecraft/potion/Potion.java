// Stand-in for the game's potion registry: one potion object per id.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

public class Potion {

    private static final Map<Integer, Potion> REGISTRY = new HashMap<>();

    public final String name;

    public Potion(String name) {
        this.name = name;
    }

    public static Potion func_188412_a(int potionID) {
        return REGISTRY.computeIfAbsent(potionID, id -> new Potion("effect." + id));
    }
}
