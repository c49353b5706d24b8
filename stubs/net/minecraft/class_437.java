package net.minecraft;

// Stand-in for the game's Screen: render draws the background first, as 1.21.1 does.
public abstract class class_437 {
    public final class_2561 field_22785;
    public int field_22789 = 320;
    public int field_22790 = 240;
    protected final Object field_22793 = new Object();

    protected class_437(class_2561 title) { field_22785 = title; }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { context.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }
    /**
     * Here render draws no widgets, unlike the game's Screen.
     */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_25420(context, mouseX, mouseY, delta); }
}
