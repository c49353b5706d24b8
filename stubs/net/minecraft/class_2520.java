package net.minecraft;

// Stand-in for the game's NbtElement.
public interface class_2520 {
    byte field_33260 = 10;

    byte method_10711();
}
