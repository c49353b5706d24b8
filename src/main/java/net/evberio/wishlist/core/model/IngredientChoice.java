/*
 * Holds one ingredient slot: a display key, the keys that may fill it, and how many are needed.
 */
package net.evberio.wishlist.core.model;

import java.io.Serializable;
import java.util.List;

public record IngredientChoice(String displayKey, List<String> candidates, int count) implements Serializable {
    // Copied so that equal lists serialize alike.
    public IngredientChoice {
        candidates = List.copyOf(candidates);
    }
}
