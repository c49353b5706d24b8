package net.minecraft;

import java.util.Map;

// Stand-in for the game's Registries, filled as the game's bootstrap does.
public final class class_7923 {
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_3611> field_41173 = new class_2378<>();

    static {
        // Only these entries exist here, with no fluids; the game's registries hold every vanilla
        // entry.
        Map.of("custom_data", class_9334.field_49628, "damage", class_9334.field_49629, "potion_contents", class_9334.field_49651, "fireworks", class_9334.field_49616,
                "pot_decorations", class_9334.field_49621, "map_post_processing", new class_9331<>(null)).forEach((id, type) -> field_49658.put(class_2960.method_60654(id), type));
        Map.of("filled_map", class_1802.field_8204, "paper", new class_1792(Map.of()), "potion", new class_1792(Map.of(class_9334.field_49651, class_1844.field_49274)),
                "diamond_sword", new class_1792(Map.of(class_9334.field_49629, 0)), "firework_rocket", new class_1792(Map.of(class_9334.field_49616, 1)),
                "decorated_pot", new class_1792(Map.of(class_9334.field_49621, new class_2487()))).forEach((id, item) -> field_41178.put(class_2960.method_60654(id), item));
    }
}
