package com.mojang.serialization;

// Stand-in for DataFixerUpper's DataResult; a failed read throws at once.
public record DataResult<R>(R getOrThrow) {
}
