package net.minecraft;

// Stand-in for the game's Fluid.
public class class_3611 {
}
