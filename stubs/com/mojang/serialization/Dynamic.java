package com.mojang.serialization;

// Stand-in for DataFixerUpper's Dynamic.
public record Dynamic<T>(DynamicOps<T> getOps, T getValue) {
}
