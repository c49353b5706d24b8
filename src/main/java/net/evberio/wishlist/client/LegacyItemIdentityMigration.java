/*
 * Rewrites the resource keys stored in a wishlist so they match current item and fluid identities.
 * It converts each entry's output key and walks every recipe node recursively, converting the
 * ingredient's display key, its candidates and the selected candidate. key() is the single
 * conversion rule: it re-resolves a key through StackResolver and re-serialises it, and returns
 * the input unchanged whenever it cannot parse, resolve or fully account for the recorded data.
 * migrateStored encodes the wishlist before and after conversion and copies the file to a backup
 * only when the bytes differ.
 */
package net.evberio.wishlist.client;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2522;
import net.minecraft.class_5455;
import net.minecraft.class_9334;
import net.evberio.wishlist.api.recipe.FluidStack;
import net.evberio.wishlist.core.model.IngredientChoice;
import net.evberio.wishlist.core.model.ResourceIdentity;
import net.evberio.wishlist.core.model.Wishlist;
import net.evberio.wishlist.core.model.WishlistEntry;
import net.evberio.wishlist.core.persistence.WishlistBinaryCodec;
import net.evberio.wishlist.core.tree.RecipeNode;
import net.evberio.wishlist.core.utils.StackResolver;

public final class LegacyItemIdentityMigration {
    private LegacyItemIdentityMigration() {
    }

    /**
     * Both versions pass through the same codec into memory, so the comparison is byte-for-byte;
     * migrate builds a new Wishlist, leaving source as the pre-migration data for the first write.
     */
    public static Wishlist migrateStored(Wishlist source, class_5455 registries, Path file) throws IOException {
        Wishlist migrated = migrate(source, registries);
        WishlistBinaryCodec codec = new WishlistBinaryCodec();
        ByteArrayOutputStream original = new ByteArrayOutputStream();
        ByteArrayOutputStream converted = new ByteArrayOutputStream();
        codec.write(source, original);
        codec.write(migrated, converted);
        // Only back up the file when the migration actually changed something.
        if (!Arrays.equals(original.toByteArray(), converted.toByteArray())) backup(file);
        return migrated;
    }

    public static void backup(Path file) throws IOException {
        // The backup sits beside the file with a fixed suffix added to the full name, e.g.
        // lists.bin becomes lists.bin.pre-1.21.1.bak.
        Path backup = file.resolveSibling(file.getFileName() + ".pre-1.21.1.bak");
        // A missing file is skipped and an existing backup is never overwritten, so repeated runs
        // keep the first copy.
        if (Files.isRegularFile(file) && !Files.exists(backup)) Files.copy(file, backup);
    }

    /**
     * Returns null for null, and the key itself for untagged keys, fluids already carrying
     * wishlist:components, kinds other than item and fluid, and any parse or resolution failure.
     */
    public static String key(String key, class_5455 registries) {
        if (key == null) return null;
        try {
            ResourceIdentity identity = ResourceIdentity.parse(key);
            if (identity.tag() == null) return key;
            // A malformed tag throws CommandSyntaxException here, which the catch turns into
            // returning key unchanged.
            class_2487 data = class_2522.method_10718(identity.tag());
            boolean components = data.method_10545("wishlist:components");
            if (identity.kind().equals("fluid")) {
                if (components) return key;
                FluidStack fluid = StackResolver.fluidStack(key, registries);
                // A fluid that resolves to empty keeps its old key; otherwise the id is rebuilt
                // from the resolved fluid stack.
                return fluid.isEmpty() ? key : StackResolver.fluidId(fluid, registries);
            }
            if (!identity.kind().equals("item")) return key;
            // Anything beyond the known keys is left untouched.
            if (components && (!data.method_10573("wishlist:components", class_2520.field_33260) || data.method_10541().stream().anyMatch(name -> !name.equals("wishlist:components") && !name.equals("wishlist:map_post_processing")))) return key;
            // Items reaching here have either no wishlist:components entry, or a compound one with
            // at most wishlist:map_post_processing beside it.
            class_1799 stack = StackResolver.stack(key, registries);
            if (stack.method_7960()) return key;
            if (components) {
                class_2487 recorded = data.method_10562("wishlist:components");
                // A key that already records components is rebuilt only when the stack has
                // field_49629 but the record lacks minecraft:damage, or likewise for field_49616
                // with minecraft:fireworks or field_49621 with minecraft:pot_decorations.
                boolean implicitDefaults = (stack.method_57826(class_9334.field_49629) && !recorded.method_10545("minecraft:damage"))
                        || (stack.method_57826(class_9334.field_49616) && !recorded.method_10545("minecraft:fireworks"))
                        || (stack.method_57826(class_9334.field_49621) && !recorded.method_10545("minecraft:pot_decorations"));
                if (!implicitDefaults) return key;
            }
            // The new key is serialised from the resolved stack, so it reflects the stack's
            // current components.
            return StackResolver.id(stack, registries);
        } catch (RuntimeException | CommandSyntaxException invalid) {
            return key;
        }
    }

    public static String materialKey(String material, class_5455 registries) {
        // Splits on NUL, keeping empty pieces, migrates each piece, then removes duplicates and
        // sorts, so "b\0a\0b" becomes "a\0b" when each piece is left unchanged.
        return Arrays.stream(material.split("\0", -1)).map(candidate -> key(candidate, registries)).distinct().sorted().collect(Collectors.joining("\0"));
    }

    public static Wishlist migrate(Wishlist source, class_5455 registries) {
        // Only the output key and the child nodes are converted; id, counts, root recipe and
        // completion are passed through as they are.
        List<WishlistEntry> entries = source.entries().stream().map(entry -> WishlistEntry.restore(entry.id(), key(entry.outputItemId(), registries), entry.requestedCount(), entry.rootRecipe(), entry.children().stream().map(node -> node(node, registries)).toList(), entry.completed(), entry.craftedCount())).toList();
        // Id, name and both timestamps carry over unchanged.
        return Wishlist.restore(source.id(), source.name(), source.createdAtEpochMillis(), source.updatedAtEpochMillis(), entries);
    }

    /**
     * Builds a new node instead of changing source; selected recipe, expansion, terminal reason
     * and crafted count are copied, while keys and children are converted.
     */
    private static RecipeNode node(RecipeNode source, class_5455 registries) {
        IngredientChoice ingredient = source.ingredient();
        RecipeNode result = new RecipeNode(source.id(), new IngredientChoice(key(ingredient.displayKey(), registries), ingredient.candidates().stream().map(candidate -> key(candidate, registries)).toList(), ingredient.count()));
        result.restoreState(source.selectedRecipe(), key(source.selectedCandidateItemId(), registries), source.expanded(), source.terminalReason(), source.children().stream().map(child -> node(child, registries)).toList());
        result.restoreProgress(source.craftedCount());
        return result;
    }
}
