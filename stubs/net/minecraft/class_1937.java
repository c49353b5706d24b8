package net.minecraft;

// Stand-in for the game's World.
public record class_1937(class_1863 method_8433, class_5455 method_30349) {
}
