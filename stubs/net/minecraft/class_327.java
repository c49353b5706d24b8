package net.minecraft;

// Stand-in for the game's TextRenderer.
public final class class_327 {
}
