package net.minecraft;

// Stand-in for the game's PotionContentsComponent: the potion's id, null for none.
public record class_1844(String potion) {
    /**
     * The game's component also holds a color and custom effects.
     */
    public static final class_1844 field_49274 = new class_1844(null);
}
