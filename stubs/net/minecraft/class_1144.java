package net.minecraft;

import java.util.ArrayList;

// Stand-in for the game's SoundManager: records and prints each sound it plays.
public final class class_1144 {
    public final ArrayList<class_1109> played = new ArrayList<>();

    public void method_4873(class_1109 sound) {
        played.add(sound);
        System.out.println("sound: " + sound.sound() + " at pitch " + sound.pitch());
    }
}
