package net.minecraft;

// Stand-in for the game's NbtString.
public record class_2519(String value) implements class_2520 {
    public static class_2519 method_23256(String value) { return new class_2519(value); }
    public byte method_10711() { return 8; }
    /**
     * The game's writer picks single quotes when the first quote inside is a double one.
     */
    public String toString() { return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }
}
