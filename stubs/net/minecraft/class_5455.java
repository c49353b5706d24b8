package net.minecraft;

import com.mojang.serialization.DynamicOps;

// Stand-in for the game's DynamicRegistryManager; the codecs here need no registry, so its ops are the given ones.
public final class class_5455 {
    public <V> DynamicOps<V> method_57093(DynamicOps<V> ops) { return ops; }
}
