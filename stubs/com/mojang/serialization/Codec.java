package com.mojang.serialization;

import java.util.function.Function;

// Stand-in for DataFixerUpper's Codec: values to and from the ops' own form.
public record Codec<A>(Function<Object, A> decoder, Function<A, Object> encoder) {
    /**
     * The ops are ignored here; a real codec reads through them.
     */
    public <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return new DataResult<>(decoder.apply(input)); }

    public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return new DataResult<>((T) encoder.apply(value)); }
}
