/*
 * Converts between stored string keys and item or fluid stacks. stack and fluidStack parse a key,
 * read its SNBT through tag and decode the wishlist:components entry with changes, migrating a
 * compound without that entry from the legacy form first. id and fluidId go back through encode,
 * so a key they write reads back to the same changes, with map_post_processing kept beside them as
 * an enum ordinal.
 */
package net.evberio.wishlist.core.utils;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Dynamic;

import net.minecraft.*;
import net.evberio.wishlist.api.recipe.FluidStack;
import net.evberio.wishlist.client.LegacyFluidComponents;
import net.evberio.wishlist.core.model.ResourceIdentity;

public final class StackResolver {
    private static final String COMPONENTS = "wishlist:components";
    private static final String MAP_POST_PROCESSING = "wishlist:map_post_processing";

    private StackResolver() {
    }

    // Another kind, an unknown item or any failure gives the empty stack.
    public static class_1799 stack(String key, class_5455 registries) {
        try {
            ResourceIdentity identity = ResourceIdentity.parse(key);
            // The tag is read before the kind check, so malformed SNBT such as item:a:b{ fails
            // here and the catch turns it into the empty stack.
            class_2487 tag = tag(identity);
            class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(identity.id()));
            // Item keys only; a fluid or block key gives the empty stack even when its id names an
            // item.
            if (!identity.kind().equals("item") || item == null) return class_1799.field_8037;
            if (!tag.method_10545(COMPONENTS)) {
                // A pre-1.20.5 tag goes through the game's data fixer, from 1.20.4 (3700) to 1.21.1 (3955).
                class_2487 legacy = class_2522.method_10718("{id:\"" + identity.id() + "\",Count:1,tag:" + tag + "}");
                tag.method_10566(COMPONENTS, ((class_2487) class_3551.method_15450().update(class_1208.field_5712, new Dynamic<>(class_2509.field_11560, legacy), 3700, 3955).getValue()).method_10562("components"));
            }
            // Keys carry no count, so the stack is always one item.
            class_1799 stack = new class_1799(item, 1);
            stack.method_59692(changes(tag, registries));
            // An ordinal past the enum's end throws, and the catch gives the empty stack.
            if (tag.method_10545(MAP_POST_PROCESSING)) stack.method_57379(mapPostProcessing(), class_9295.values()[tag.method_10550(MAP_POST_PROCESSING)]);
            return stack;
        } catch (RuntimeException | CommandSyntaxException invalid) {
            return class_1799.field_8037;
        }
    }

    // The game's codec never saves map_post_processing, so it is kept beside the components.
    public static String id(class_1799 stack, class_5455 registries) {
        class_2487 components = encode(stack.method_57380(), registries);
        class_9295 postProcessing = stack.method_57824(mapPostProcessing());
        class_2487 tag = new class_2487();
        // A tag always holds the components, as one without them reads as legacy.
        tag.method_10566(COMPONENTS, components);
        if (postProcessing != null) tag.method_10569(MAP_POST_PROCESSING, postProcessing.ordinal());
        // The tag is left off only when there are no changes and no post-processing, so plain
        // paper gives item:minecraft:paper, while the test's filled map gives
        // item:minecraft:filled_map{"wishlist:components":{},"wishlist:map_post_processing":1}.
        return ResourceIdentity.item(class_7923.field_41178.method_10221(stack.method_7909()).toString(), components.method_10541().isEmpty() && postProcessing == null ? null : tag.toString());
    }

    // A tag without components is a legacy fluid tag.
    public static FluidStack fluidStack(String key, class_5455 registries) throws CommandSyntaxException {
        // Unlike stack, nothing is caught: a malformed key throws IllegalArgumentException and bad
        // SNBT throws CommandSyntaxException.
        ResourceIdentity identity = ResourceIdentity.parse(key);
        class_2487 tag = tag(identity);
        class_3611 fluid = class_7923.field_41173.method_10223(class_2960.method_60654(identity.id()));
        // A non-fluid kind or an unknown fluid gives FluidStack.EMPTY.
        if (!identity.kind().equals("fluid") || fluid == null) return FluidStack.EMPTY;
        // Legacy tags go to LegacyFluidComponents.migrate with the fluid id; the test's
        // create:potion key with Bottle:"SPLASH" comes back with a splash bottle type.
        return new FluidStack(fluid, tag.method_10545(COMPONENTS) ? changes(tag, registries) : LegacyFluidComponents.migrate(identity.id(), tag, registries));
    }

    public static String fluidId(FluidStack fluid, class_5455 registries) {
        class_2487 components = encode(fluid.components(), registries);
        // The tag is built by hand and left off when method_57848 is true; otherwise a key looks
        // like fluid:create:potion{"wishlist:components":{...}}.
        return new ResourceIdentity("fluid", class_7923.field_41173.method_10221(fluid.fluid()).toString(), fluid.components().method_57848() ? null : "{\"" + COMPONENTS + "\":" + components + "}").toString();
    }

    // An untagged key reads as one without changes.
    private static class_2487 tag(ResourceIdentity identity) throws CommandSyntaxException {
        // Since the default holds the components entry, an untagged key never takes the legacy
        // path in stack or fluidStack.
        return class_2522.method_10718(identity.tag() != null ? identity.tag() : "{\"" + COMPONENTS + "\":{}}");
    }

    private static class_9326 changes(class_2487 tag, class_5455 registries) {
        // getOrThrow turns a failed decode into an exception; stack catches it, fluidStack does
        // not.
        return class_9326.field_49589.parse(registries.method_57093(class_2509.field_11560), tag.method_10562(COMPONENTS)).getOrThrow();
    }

    private static class_2487 encode(class_9326 changes, class_5455 registries) {
        return (class_2487) class_9326.field_49589.encodeStart(registries.method_57093(class_2509.field_11560), changes).getOrThrow();
    }

    // Looked up by id, as no field name for it is confirmed.
    @SuppressWarnings("unchecked")
    private static class_9331<class_9295> mapPostProcessing() {
        // method_60654 adds the minecraft namespace, so this looks up
        // minecraft:map_post_processing and gives null if it is not registered.
        return (class_9331<class_9295>) class_7923.field_49658.method_10223(class_2960.method_60654("map_post_processing"));
    }
}
