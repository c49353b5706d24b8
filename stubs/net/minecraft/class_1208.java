package net.minecraft;

import com.mojang.datafixers.DSL;

// Stand-in for the game's TypeReferences.
public final class class_1208 {
    public static final DSL.TypeReference field_5712 = () -> "item_stack";
}
