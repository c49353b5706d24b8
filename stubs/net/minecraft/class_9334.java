/*
 * Component types whose codecs turn values straight into NBT elements and back, not through the
 * game's format-independent codecs.
 */
package net.minecraft;

import com.mojang.serialization.Codec;

// Stand-in for the game's DataComponentTypes, with codecs over NBT.
public final class class_9334 {
    private static final Codec<Integer> INT = new Codec<>(nbt -> ((class_2497) nbt).value(), class_2497::new);
    public static final class_9331<class_9279> field_49628 = new class_9331<>(new Codec<>(nbt -> class_9279.method_57456((class_2487) nbt), data -> data.nbt().method_10553()));
    public static final class_9331<Integer> field_49629 = new class_9331<>(INT);
    public static final class_9331<class_1844> field_49651 = new class_9331<>(new Codec<>(nbt -> new class_1844(nbt instanceof class_2519 id ? id.value() : null), potion -> potion.potion() == null ? new class_2487() : new class_2519(potion.potion())));
    public static final class_9331<Integer> field_49616 = new class_9331<>(INT);
    public static final class_9331<class_2487> field_49621 = new class_9331<>(new Codec<>(nbt -> ((class_2487) nbt).method_10553(), class_2487::method_10553));
}
