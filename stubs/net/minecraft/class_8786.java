package net.minecraft;

// Stand-in for the game's RecipeEntry: the recipe's id and the recipe.
public record class_8786<T>(class_2960 comp_1932, T comp_1933) {
}
