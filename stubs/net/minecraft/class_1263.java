package net.minecraft;

// Stand-in for the game's Inventory.
public interface class_1263 {
}
