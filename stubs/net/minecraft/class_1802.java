package net.minecraft;

import java.util.Map;

// Stand-in for the game's Items.
public final class class_1802 {
    public static final class_1792 field_8204 = new class_1792(Map.of());
}
