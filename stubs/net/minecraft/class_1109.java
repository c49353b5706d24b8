package net.minecraft;

// Stand-in for the game's PositionedSoundInstance.
public record class_1109(class_2960 sound, float pitch) {
    /**
     * The game's instance also keeps volume and category.
     */
    public static class_1109 method_47978(class_2960 sound, float pitch) { return new class_1109(sound, pitch); }
    public static class_1109 method_4758(class_2960 sound, float pitch) { return new class_1109(sound, pitch); }
}
