/*
 * Plays two interface sounds through the client's sound manager: a fixed click and a pop whose
 * second argument is randomised.
 */
package net.evberio.wishlist.client.ui;

import net.minecraft.class_1109;
import net.minecraft.class_310;
import net.minecraft.class_3417;

public final class UISounds {
    private UISounds() {
    }

    public static void playClick() {
        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1f));
    }

    public static void playPop() {
        // The value passed varies between 1.25 and just under 1.75 on each call.
        class_310.method_1551().method_1483().method_4873(class_1109.method_4758(class_3417.field_15219, 1.25f + (float) Math.random() * 0.5f));
    }
}
