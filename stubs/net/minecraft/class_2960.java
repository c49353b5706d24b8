package net.minecraft;

// Stand-in for the game's Identifier: namespace:path, minecraft by default.
public record class_2960(String id) {
    /**
     * No characters are checked here; the game's throws on an invalid id.
     */
    public static class_2960 method_60654(String id) { return new class_2960(id.contains(":") ? id : "minecraft:" + id); }
    public String toString() { return id; }
}
