package net.minecraft;

// Stand-in for the game's NbtElement.
public interface class_2520 {
    // The type id: 3 int, 8 string, 10 compound.
    byte method_10711();
}
