package net.minecraft;

// Stand-in for the game's RecipeType.
public final class class_3956 {
    public static final class_3956 field_17545 = new class_3956();
}
