package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

// Stand-in for the game's ComponentChanges; its codec skips the components that have none.
public final class class_9326 {
    public static final class_9326 field_49588 = new class_9326(Map.of());
    public static final Codec<class_9326> field_49589 = new Codec<>(nbt -> {
        class_9327 builder = method_57841();
        ((class_2487) nbt).forEach((id, value) -> builder.add(class_7923.field_49658.get(class_2960.method_60654(id)), value));
        return builder.method_57852();
    }, components -> {
        class_2487 nbt = new class_2487();
        components.changes.forEach((type, value) -> {
            if (type.codec != null) nbt.put(class_7923.field_49658.method_10221(type).toString(), type.encode(value));
        });
        return nbt;
    });
    /**
     * Holds only values that were set, while the game's ComponentChanges also records removed
     * components, which it saves as keys starting with "!".
     */
    final Map<class_9331<?>, Object> changes;

    class_9326(Map<class_9331<?>, Object> changes) { this.changes = Map.copyOf(changes); }

    public static class_9327 method_57841() { return new class_9327(); }
    public boolean method_57848() { return changes.isEmpty(); }

    public static final class class_9327 {
        private final Map<class_9331<?>, Object> changes = new HashMap<>();

        public <T> class_9327 method_57854(class_9331<T> type, T value) {
            changes.put(type, value);
            return this;
        }

        <T> void add(class_9331<T> type, class_2520 nbt) { method_57854(type, type.method_57876().parse(class_2509.field_11560, nbt).getOrThrow()); }
        public class_9326 method_57852() { return new class_9326(changes); }
    }
}
