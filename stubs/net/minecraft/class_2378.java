package net.minecraft;

import java.util.HashMap;

// Stand-in for the game's Registry.
public final class class_2378<T> extends HashMap<class_2960, T> {
    public boolean method_10250(class_2960 id) { return containsKey(id); }
    /**
     * An unknown id gives null here; the game's item and fluid registries give their default
     * entry.
     */
    public T method_10223(class_2960 id) { return get(id); }
    public class_2960 method_10221(T entry) { return keySet().stream().filter(id -> get(id) == entry).findFirst().orElse(null); }
}
