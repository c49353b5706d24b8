/*
 * Writes a wishlist with Java serialization, so every object reached from it, down to each
 * RecipeNode, must be Serializable.
 */
package net.evberio.wishlist.core.persistence;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import net.evberio.wishlist.core.model.Wishlist;

// Serializes every field of the list, its entries and their trees, so any changed key changes the bytes.
public final class WishlistBinaryCodec {
    public void write(Wishlist wishlist, OutputStream output) throws IOException {
        ObjectOutputStream data = new ObjectOutputStream(output);
        data.writeObject(wishlist);
        // The stream is flushed but not closed, so the caller still owns output.
        data.flush();
    }
}
