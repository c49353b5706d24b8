package net.minecraft;

import com.mojang.serialization.DynamicOps;

// Stand-in for the game's DynamicRegistryManager; no codec here reads registries, so the ops stay as given.
public final class class_5455 {
    public <V> DynamicOps<V> method_57093(DynamicOps<V> ops) { return ops; }
}
