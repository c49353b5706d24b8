package net.minecraft;

import com.mojang.datafixers.DSL;
import com.mojang.datafixers.DataFixer;
import com.mojang.serialization.Dynamic;

import java.util.Map;

// Stand-in for the game's Schemas: its fixer turns a pre-1.20.5 item stack's tag into components.
public final class class_3551 {
    public static DataFixer method_15450() { return class_3551::update; }

    private static <T> Dynamic<T> update(DSL.TypeReference type, Dynamic<T> input, int version, int newVersion) {
        // 3837 is 1.20.5, where item tags became components.
        if (!type.typeName().equals("item_stack") || version >= 3837 || newVersion < 3837) return input;
        class_2487 stack = ((class_2487) input.getValue()).method_10553();
        class_2487 tag = (class_2487) stack.remove("tag");
        class_2487 components = new class_2487();
        // Only Damage and Potion become components here; the game's fixer maps many more tags and
        // renames Count.
        Map.of("Damage", "minecraft:damage", "Potion", "minecraft:potion_contents").forEach((name, id) -> {
            if (tag.containsKey(name)) components.put(id, tag.remove(name));
        });
        if (!tag.isEmpty()) components.put("minecraft:custom_data", tag);
        stack.put("components", components);
        return new Dynamic<>(input.getOps(), (T) stack);
    }
}
