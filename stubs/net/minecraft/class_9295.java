package net.minecraft;

// Stand-in for the game's MapPostProcessingComponent: LOCK, SCALE.
public enum class_9295 {
    field_49353, field_49354
}
