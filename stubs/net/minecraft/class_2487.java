package net.minecraft;

import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

// Stand-in for the game's NbtCompound; sorted, so equal compounds write the same SNBT.
public final class class_2487 extends TreeMap<String, class_2520> implements class_2520 {
    public byte method_10711() { return field_33260; }
    public void method_10566(String key, class_2520 value) { put(key, value); }
    public void method_10569(String key, int value) { put(key, class_2497.method_23247(value)); }
    public String method_10558(String key) { return get(key) instanceof class_2519 string ? string.value() : ""; }
    /**
     * Only int tags are read here, other numbers giving 0, where the game's compound converts any
     * numeric tag.
     */
    public int method_10550(String key) { return get(key) instanceof class_2497 number ? number.value() : 0; }
    public class_2487 method_10562(String key) { return get(key) instanceof class_2487 compound ? compound : new class_2487(); }
    public boolean method_10545(String key) { return containsKey(key); }
    public boolean method_10573(String key, int type) { return containsKey(key) && get(key).method_10711() == type; }
    public void method_10551(String key) { remove(key); }
    public Set<String> method_10541() { return keySet(); }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        forEach((key, value) -> copy.put(key, value instanceof class_2487 compound ? compound.method_10553() : value));
        return copy;
    }

    public String toString() {
        return entrySet().stream().map(entry -> (entry.getKey().matches("[\\w.+-]+") ? entry.getKey() : new class_2519(entry.getKey())) + ":" + entry.getValue()).collect(Collectors.joining(",", "{", "}"));
    }
}
