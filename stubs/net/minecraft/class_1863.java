package net.minecraft;

import java.util.List;
import java.util.Optional;

// Stand-in for the game's RecipeManager.
public record class_1863(List<class_8786<class_3955>> recipes) {
    /**
     * The type is ignored; the game searches only recipes of that type.
     */
    public Optional<class_8786<class_3955>> method_8132(class_3956 type, class_9694 input, class_1937 world) {
        return recipes.stream().filter(entry -> entry.comp_1933().method_8115(input, world)).findFirst();
    }
}
