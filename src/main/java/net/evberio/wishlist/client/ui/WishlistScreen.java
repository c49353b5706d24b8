/*
 * Draws one wishlist as plain text over the screen background, reading the list it was built with
 * on every frame and keeping no other state.
 */
package net.evberio.wishlist.client.ui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.evberio.wishlist.core.model.Wishlist;
import net.evberio.wishlist.core.model.WishlistEntry;

// Shows a wishlist's name, then each entry's output with its crafted and requested counts.
public final class WishlistScreen extends WishlistBaseScreen {
    private final Wishlist wishlist;

    public WishlistScreen(Wishlist wishlist) {
        super(class_2561.method_43470(wishlist.name()));
        this.wishlist = wishlist;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // The base blocks the background that the game's render asks for.
        renderScreenBackground(graphics, mouseX, mouseY, partialTick);
        // The screen test expects exactly one background fill before the title, so that fill must
        // come only from the call above.
        super.method_25394(graphics, mouseX, mouseY, partialTick);
        graphics.method_25303(field_22793, wishlist.name(), 8, 8, 0xFFFFFF);
        // y grows before each draw, so entries land at 20, 32 and on; an entry for paper with 2 of
        // 3 crafted reads item:minecraft:paper  2/3.
        int y = 12;
        for (WishlistEntry entry : wishlist.entries()) graphics.method_25303(field_22793, entry.outputItemId() + "  " + entry.craftedCount() + "/" + entry.requestedCount(), 8, y += 12, 0xFFFFFF);
    }
}
