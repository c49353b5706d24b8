/*
 * One node of an ingredient tree: its id and ingredient are fixed, while the chosen recipe,
 * candidate, expansion, terminal reason and children are set together by restoreState and the
 * crafted count by restoreProgress. The getters hand back the stored objects as they are.
 */
package net.evberio.wishlist.core.tree;

import java.io.Serializable;
import java.util.List;

import net.evberio.wishlist.core.model.IngredientChoice;

public final class RecipeNode implements Serializable {
    private final String id;
    private final IngredientChoice ingredient;
    private String selectedRecipe;
    /**
     * May be null; the test restores a node with no candidate chosen.
     */
    private String selectedCandidateItemId;
    private boolean expanded;
    private String terminalReason;
    /**
     * Starts as an empty unmodifiable list, so children() is never null before restoreState.
     */
    private List<RecipeNode> children = List.of();
    private int craftedCount;

    public RecipeNode(String id, IngredientChoice ingredient) {
        this.id = id;
        this.ingredient = ingredient;
    }

    public void restoreState(String selectedRecipe, String selectedCandidateItemId, boolean expanded, String terminalReason, List<RecipeNode> children) {
        this.selectedRecipe = selectedRecipe;
        this.selectedCandidateItemId = selectedCandidateItemId;
        this.expanded = expanded;
        this.terminalReason = terminalReason;
        // The copy is unmodifiable, and a null list or element throws here.
        this.children = List.copyOf(children);
    }

    /**
     * Changes only the count; the choice state stays as restoreState left it.
     */
    public void restoreProgress(int craftedCount) {
        this.craftedCount = craftedCount;
    }

    public String id() { return id; }
    public IngredientChoice ingredient() { return ingredient; }
    public String selectedRecipe() { return selectedRecipe; }
    public String selectedCandidateItemId() { return selectedCandidateItemId; }
    public boolean expanded() { return expanded; }
    public String terminalReason() { return terminalReason; }
    public List<RecipeNode> children() { return children; }
    public int craftedCount() { return craftedCount; }
}
