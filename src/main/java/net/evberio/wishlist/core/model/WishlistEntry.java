/*
 * Holds one wished-for output with requested and crafted counts, a root recipe, a completed flag
 * and the top nodes of its ingredient tree.
 */
package net.evberio.wishlist.core.model;

import java.io.Serializable;
import java.util.List;

import net.evberio.wishlist.core.tree.RecipeNode;

public record WishlistEntry(String id, String outputItemId, int requestedCount, String rootRecipe, List<RecipeNode> children, boolean completed, int craftedCount) implements Serializable {
    public static WishlistEntry restore(String id, String outputItemId, int requestedCount, String rootRecipe, List<RecipeNode> children, boolean completed, int craftedCount) {
        // Only the list is copied; the RecipeNode objects in it stay shared and mutable.
        return new WishlistEntry(id, outputItemId, requestedCount, rootRecipe, List.copyOf(children), completed, craftedCount);
    }
}
