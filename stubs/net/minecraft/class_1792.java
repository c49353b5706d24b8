package net.minecraft;

import java.util.Map;

// Stand-in for the game's Item: its default components.
public class class_1792 {
    final Map<class_9331<?>, Object> components;

    public class_1792(Map<? extends class_9331<?>, ?> components) { this.components = Map.copyOf(components); }
}
