/*
 * Rebuilds one kind of crafted stack from the recipe that produced it, so callers compare against
 * the recipe's own assembled result; every other stack passes through unchanged.
 */
package net.evberio.wishlist.client;

import java.util.Optional;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1861;
import net.minecraft.class_1937;
import net.minecraft.class_3955;
import net.minecraft.class_3956;
import net.minecraft.class_8566;
import net.minecraft.class_8786;
import net.minecraft.class_9694;

public final class CraftProgressIdentity {
    private CraftProgressIdentity() {
    }

    // For this one recipe type the result is re-assembled so it matches the stack before post-processing.
    public static class_1799 beforePostProcessing(class_1799 crafted, class_1263 input, class_1937 level) {
        // Only stacks of item field_8204 coming from a class_8566 input are rebuilt; anything else
        // is returned as the same object.
        if (!crafted.method_31574(class_1802.field_8204) || !(input instanceof class_8566 crafting)) return crafted;
        class_9694 grid = crafting.method_59961();
        Optional<class_8786<class_3955>> match = level.method_8433().method_8132(class_3956.field_17545, grid, level);
        // The exact class comparison, unlike instanceof, rejects subclasses of class_1861; with no
        // matching recipe, or a recipe of any other class, the crafted stack is kept.
        if (match.isEmpty() || match.get().comp_1933().getClass() != class_1861.class) return crafted;
        // The recipe assembles a new result from the same grid, and crafted contributes only the
        // value passed into method_46651.
        return match.get().comp_1933().method_8116(grid, level.method_30349()).method_46651(crafted.method_7947());
    }
}
