package net.minecraft;

import java.util.List;

// Stand-in for the game's RecipeInputInventory.
public record class_8566(List<class_1799> stacks) implements class_1263 {
    /**
     * Passes every stack unchanged; the game's version trims empty border rows and columns.
     */
    public class_9694 method_59961() { return new class_9694(stacks); }
}
