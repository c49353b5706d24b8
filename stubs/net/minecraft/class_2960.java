package net.minecraft;

// Stand-in for the game's Identifier: namespace:path, in minecraft when no namespace is given.
public record class_2960(String id) {
    public static class_2960 method_60654(String id) { return new class_2960(id.contains(":") ? id : "minecraft:" + id); }
    public String toString() { return id; }
}
