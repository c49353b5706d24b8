/*
 * Holds one int as an NBT tag.
 */
package net.minecraft;

// Stand-in for the game's NbtInt.
public record class_2497(int value) implements class_2520 {
    public static class_2497 method_23247(int value) { return new class_2497(value); }
    public byte method_10711() { return 3; }
    public String toString() { return "" + value; }
}
