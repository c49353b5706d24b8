package net.minecraft;

import java.util.List;

// Stand-in for the game's CraftingRecipeInput.
public record class_9694(List<class_1799> stacks) {
}
