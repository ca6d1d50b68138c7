// Stand-in for the game's Profiler: a stack of section names that must stay balanced.
package net.minecraft.util.profiling;

import java.util.ArrayDeque;
import java.util.Deque;

public class Profiler {
    private static final Profiler INSTANCE = new Profiler();
    public final Deque<String> sections = new ArrayDeque<>();

    public static Profiler get() {
        return INSTANCE;
    }

    public void push(String name) {
        sections.push(name);
    }

    public void pop() {
        if (sections.isEmpty()) throw new IllegalStateException("profiler pop without push");
        sections.pop();
    }
}
