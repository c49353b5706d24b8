package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the game's ItemStack: an item, a count and its changes to the item's default components.
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(new class_1792(Map.of()), 0);
    private final class_1792 item;
    private final int count;
    private final Map<class_9331<?>, Object> changes = new HashMap<>();

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }

    public class_1792 method_7909() { return item; }
    public boolean method_31574(class_1792 item) { return this.item == item; }
    public int method_7947() { return count; }
    public boolean method_7960() { return count <= 0; }
    public boolean method_57826(class_9331<?> type) { return method_57824(type) != null; }
    /**
     * The game's stack drops a change equal to the item's default; here it is always kept, so
     * method_57380 shows it.
     */
    public <T> void method_57379(class_9331<T> type, T value) { changes.put(type, value); }
    public void method_59692(class_9326 components) { changes.putAll(components.changes); }
    public class_9326 method_57380() { return new class_9326(changes); }
    public <T> T method_57825(class_9331<? extends T> type, T fallback) { return method_57826(type) ? method_57824(type) : fallback; }

    public <T> T method_57824(class_9331<? extends T> type) { return (T) changes.getOrDefault(type, item.components.get(type)); }

    public class_1799 method_46651(int count) {
        class_1799 copy = new class_1799(item, count);
        copy.changes.putAll(changes);
        return copy;
    }
}
