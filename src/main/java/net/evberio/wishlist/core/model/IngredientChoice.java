package net.evberio.wishlist.core.model;

import java.io.Serializable;
import java.util.List;

// What a recipe slot asks for: the key shown, the keys that may fill it, and how many.
public record IngredientChoice(String displayKey, List<String> candidates, int count) implements Serializable {
    // Copied so that equal lists serialize alike.
    public IngredientChoice {
        candidates = List.copyOf(candidates);
    }
}
