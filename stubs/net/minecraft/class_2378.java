package net.minecraft;

import java.util.HashMap;

// Stand-in for the game's Registry: entries by identifier.
public final class class_2378<T> extends HashMap<class_2960, T> {
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.put(id, entry);
        return entry;
    }

    public boolean method_10250(class_2960 id) { return containsKey(id); }
    public T method_10223(class_2960 id) { return get(id); }
    public class_2960 method_10221(T entry) { return keySet().stream().filter(id -> get(id) == entry).findFirst().orElse(null); }
}
