/*
 * Pairs a fluid with its component changes; only a null fluid marks the stack as empty.
 */
package net.evberio.wishlist.api.recipe;

import net.minecraft.class_3611;
import net.minecraft.class_9326;

public record FluidStack(class_3611 fluid, class_9326 components) {
    public static final FluidStack EMPTY = new FluidStack(null, class_9326.field_49588);

    public boolean isEmpty() {
        return fluid == null;
    }
}
