package com.mojang.serialization;

// Stand-in for DataFixerUpper's DynamicOps; NBT is the only form here.
public interface DynamicOps<T> {
}
