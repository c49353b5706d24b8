package net.minecraft;

// Stand-in for the game's PositionedSoundInstance: a sound at the master volume, and its pitch.
public record class_1109(class_3414 sound, float pitch) {
    public static class_1109 method_47978(class_3414 sound, float pitch) { return new class_1109(sound, pitch); }
    public static class_1109 method_4758(class_3414 sound, float pitch) { return new class_1109(sound, pitch); }
}
