/*
 * Holds a wishlist's id, name, creation and update times and its entries; restore copies the
 * entries into an unmodifiable list, which throws on a null element.
 */
package net.evberio.wishlist.core.model;

import java.io.Serializable;
import java.util.List;

public record Wishlist(String id, String name, long createdAtEpochMillis, long updatedAtEpochMillis, List<WishlistEntry> entries) implements Serializable {
    public static Wishlist restore(String id, String name, long createdAtEpochMillis, long updatedAtEpochMillis, List<WishlistEntry> entries) {
        return new Wishlist(id, name, createdAtEpochMillis, updatedAtEpochMillis, List.copyOf(entries));
    }
}
