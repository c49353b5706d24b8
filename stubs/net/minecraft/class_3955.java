package net.minecraft;

// Stand-in for the game's CraftingRecipe.
public interface class_3955 {
    boolean method_8115(class_9694 input, class_1937 world);

    class_1799 method_8116(class_9694 input, class_5455 registries);
}
