package net.minecraft;

// Stand-in for the game's MapExtendingRecipe: a filled map and eight paper make the map, to be scaled up.
public class class_1861 implements class_3955 {
    public boolean method_8115(class_9694 input, class_1937 world) {
        // Only counts are checked; the game's recipe also checks layout and the map's state.
        return input.stacks().stream().filter(stack -> stack.method_31574(class_7923.field_41178.method_10223(class_2960.method_60654("paper")))).count() == 8
                && input.stacks().stream().filter(stack -> stack.method_31574(class_1802.field_8204)).count() == 1;
    }

    public class_1799 method_8116(class_9694 input, class_5455 registries) {
        class_1799 map = input.stacks().stream().filter(stack -> stack.method_31574(class_1802.field_8204)).findFirst().get().method_46651(1);
        map.method_57379((class_9331<class_9295>) class_7923.field_49658.method_10223(class_2960.method_60654("map_post_processing")), class_9295.field_49354);
        return map;
    }
}
