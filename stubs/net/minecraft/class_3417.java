/*
 * Sounds here are bare ids, not the game's sound events.
 */
package net.minecraft;

// Stand-in for the game's SoundEvents.
public final class class_3417 {
    public static final class_2960 field_15015 = class_2960.method_60654("ui.button.click");
    public static final class_2960 field_15219 = class_2960.method_60654("entity.chicken.egg");
}
