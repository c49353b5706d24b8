package net.minecraft;

// Stand-in for the game's NbtComponent (custom_data).
public record class_9279(class_2487 nbt) {
    public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt.method_10553()); }
}
