package net.minecraft;

import com.mojang.serialization.Codec;

// Stand-in for the game's ComponentType: its codec, or none for a component never saved.
public final class class_9331<T> {
    final Codec<T> codec;

    public class_9331(Codec<T> codec) { this.codec = codec; }

    public Codec<T> method_57876() {
        if (codec == null) throw new IllegalStateException("Not a saved component");
        return codec;
    }

    class_2520 encode(Object value) { return (class_2520) codec.encoder().apply((T) value); }
}
