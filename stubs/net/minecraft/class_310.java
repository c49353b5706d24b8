package net.minecraft;

// Stand-in for the game's MinecraftClient.
public record class_310(class_1144 method_1483) {
    private static final class_310 INSTANCE = new class_310(new class_1144());

    public static class_310 method_1551() { return INSTANCE; }
}
