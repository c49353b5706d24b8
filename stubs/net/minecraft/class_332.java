package net.minecraft;

import java.util.ArrayList;

// Stand-in for the game's DrawContext: records and prints what it fills and draws.
public class class_332 {
    public final ArrayList<String> drawn = new ArrayList<>();

    public void method_25294(int x1, int y1, int x2, int y2, int color) { record("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " in " + Integer.toHexString(color)); }
    /**
     * No width is returned here, unlike the game's call, and color is dropped.
     */
    public void method_25303(Object textRenderer, String text, int x, int y, int color) { record("text \"" + text + "\" at " + x + "," + y); }

    private void record(String call) {
        drawn.add(call);
        System.out.println("draw: " + call);
    }
}
