/*
 * Converts a fluid's legacy tag into a component patch. A create:potion fluid, when bottleId is
 * known to field_49658, is resolved through a potion item stack: it takes that stack's converted
 * components and gets a bottle-type component. Every other fluid keeps its whole legacy tag as one
 * field_49628 component.
 */
package net.evberio.wishlist.client;

import java.util.Locale;
import java.util.Set;

import net.minecraft.class_1799;
import net.minecraft.class_1844;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2519;
import net.minecraft.class_2960;
import net.minecraft.class_5455;
import net.minecraft.class_7923;
import net.minecraft.class_9279;
import net.minecraft.class_9326;
import net.minecraft.class_9331;
import net.minecraft.class_9334;
import net.evberio.wishlist.core.model.ResourceIdentity;
import net.evberio.wishlist.core.utils.StackResolver;

public final class LegacyFluidComponents {
    private LegacyFluidComponents() {
    }

    public static class_9326 migrate(String fluidId, class_2487 legacy, class_5455 registries) {
        class_9326.class_9327 builder = class_9326.method_57841();
        class_2960 bottleId = class_2960.method_60654("create:potion_fluid_bottle_type");
        if (fluidId.equals("create:potion") && class_7923.field_49658.method_10250(bottleId)) {
            class_2487 potionTag = legacy.method_10553();
            String bottle = potionTag.method_10558("Bottle");
            // Bottle is read and then removed, so it does not become part of the data handed to
            // the potion item.
            potionTag.method_10551("Bottle");
            // Any value other than the three listed, e.g. "DRINK", falls back to REGULAR.
            if (!Set.of("REGULAR", "SPLASH", "LINGERING").contains(bottle)) bottle = "REGULAR";
            // Resolve the legacy tag through a potion item to obtain the converted components.
            class_1799 potion = StackResolver.stack(ResourceIdentity.item("minecraft:potion", potionTag.toString()), registries);
            // An empty resolved stack means the tag could not become a potion, so migration fails
            // with an exception instead of silently losing the potion data.
            if (potion.method_7960()) throw new IllegalArgumentException("Legacy Create potion could not be migrated");
            builder.method_57854(class_9334.field_49651, potion.method_57825(class_9334.field_49651, class_1844.field_49274));
            class_9279 unknown = potion.method_57824(class_9334.field_49628);
            // Leftover data the item conversion kept under field_49628 is carried over only when
            // present.
            if (unknown != null) builder.method_57854(class_9334.field_49628, unknown);
            setBottle(builder, class_7923.field_49658.method_10223(bottleId), bottle, registries);
            return builder.method_57852();
        }
        // Other fluids, and create:potion when the bottle type is unknown, keep the full legacy
        // tag wrapped in field_49628.
        return builder.method_57854(class_9334.field_49628, class_9279.method_57456(legacy)).method_57852();
    }

    private static <T> void setBottle(class_9326.class_9327 builder, class_9331<T> type, String bottle, class_5455 registries) {
        // The bottle name is lowercased, e.g. SPLASH becomes "splash", and parsed by the component
        // type's codec with registry-aware ops; a value the codec rejects throws from getOrThrow.
        builder.method_57854(type, type.method_57876().parse(registries.method_57093(class_2509.field_11560), class_2519.method_23256(bottle.toLowerCase(Locale.ROOT))).getOrThrow());
    }
}
