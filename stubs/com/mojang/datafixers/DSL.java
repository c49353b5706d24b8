package com.mojang.datafixers;

// Stand-in for DataFixerUpper's DSL.
public interface DSL {
    interface TypeReference { String typeName(); }
}
