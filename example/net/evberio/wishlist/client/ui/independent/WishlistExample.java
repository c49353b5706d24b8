package net.evberio.wishlist.client.ui.independent;

import static net.evberio.wishlist.client.LegacyItemIdentityMigration.*;

import com.mojang.serialization.Codec;

import java.nio.file.*;
import java.util.*;

import net.minecraft.*;
import net.evberio.wishlist.client.CraftProgressIdentity;
import net.evberio.wishlist.client.ui.*;
import net.evberio.wishlist.core.model.*;
import net.evberio.wishlist.core.persistence.WishlistBinaryCodec;
import net.evberio.wishlist.core.tree.RecipeNode;
import net.evberio.wishlist.core.utils.StackResolver;

// Plays the game's part on the stand-in under stubs/ and calls each job as the rest of the mod would.
public final class WishlistExample {
    static final String POTION = "item:minecraft:potion{Potion:\"minecraft:healing\"}", SWORD = "item:minecraft:diamond_sword{Damage:5}", PAPER = "item:minecraft:paper";
    static final class_5455 REGISTRIES = new class_5455();
    static final class_1799 P = StackResolver.stack(PAPER, REGISTRIES), MAP = new class_1799(class_1802.field_8204);
    static final class_8566 GRID = new class_8566(List.of(P, P, P, P, MAP, P, P, P, P));

    enum Bottle { REGULAR, SPLASH, LINGERING }

    // What Create adds: its potion fluid and bottle type.
    static void registerCreate() {
        class_2378.method_10230(class_7923.field_41173, class_2960.method_60654("create:potion"), new class_3611());
        class_2378.method_10230(class_7923.field_49658, class_2960.method_60654("create:potion_fluid_bottle_type"), new class_9331<>(new Codec<Bottle>(
                nbt -> Bottle.valueOf(((class_2519) nbt).value().toUpperCase(Locale.ROOT)), bottle -> class_2519.method_23256(bottle.name().toLowerCase(Locale.ROOT)))));
    }

    // In a world whose recipe manager holds the given map-extending recipe.
    static class_1799 craft(class_1799 crafted, class_1263 input, class_1861 recipe) {
        return CraftProgressIdentity.beforePostProcessing(crafted, input, new class_1937(new class_1863(List.of(new class_8786<>(null, recipe))), REGISTRIES));
    }

    static Wishlist stored() {
        String fluid = "fluid:create:potion{Bottle:\"SPLASH\",Potion:\"minecraft:healing\"}";
        RecipeNode node = new RecipeNode("n1", new IngredientChoice(fluid, List.of(SWORD, SWORD.replace("Damage:5", "\"wishlist:components\":{}"), PAPER, "item:minecraft:potion{", fluid), 2));
        node.restoreState("create:filling", null, true, "none", List.of());
        node.restoreProgress(1);
        return Wishlist.restore("w1", "Brewing", 1000, 2000, List.of(WishlistEntry.restore("e1", POTION, 3, "create:filling", List.of(node), true, 2)));
    }

    // The output, then the node's display key, candidates and selected candidate.
    static List<String> keys(Wishlist wishlist) {
        RecipeNode node = wishlist.entries().get(0).children().get(0);
        List<String> keys = new ArrayList<>(List.of(wishlist.entries().get(0).outputItemId(), node.ingredient().displayKey()));
        keys.addAll(node.ingredient().candidates());
        keys.add(node.selectedCandidateItemId());
        return keys;
    }

    public static void main(String[] args) throws Exception {
        registerCreate();
        Path file = Files.createTempDirectory("wishlist").resolve("brewing.bin");
        new WishlistBinaryCodec().write(stored(), Files.newOutputStream(file));
        Wishlist migrated = migrateStored(stored(), REGISTRIES, file);
        for (int i = 0; i < 8; i++) System.out.println(keys(stored()).get(i) + "\n  -> " + keys(migrated).get(i));
        System.out.println("backup: " + Files.exists(Path.of(file + ".pre-1.21.1.bak")) + ", second run changes nothing: " + keys(migrateStored(migrated, REGISTRIES, file)).equals(keys(migrated)));
        System.out.println("material key: " + materialKey(String.join("\0", PAPER, SWORD, PAPER), REGISTRIES).replace('\0', '|'));
        class_1799 map = new class_1861().method_8116(GRID.method_59961(), REGISTRIES);
        // The game's post-processing scales the map and removes the component.
        map.method_57381(class_7923.field_49658.method_10223(class_2960.method_60654("map_post_processing")));
        for (class_1799 crafted : List.of(map, P)) System.out.println("crafted " + StackResolver.id(crafted, REGISTRIES) + " counts as " + StackResolver.id(craft(crafted, GRID, new class_1861()), REGISTRIES));
        UISounds.playClick();
        UISounds.playPop();
        new WishlistScreen(migrated).method_25394(new class_332(), 0, 0, 0);
        float[] motion = new float[5];
        for (long age : new long[] {0, 30, 57, 300, 600}) {
            AddToWishlistMotion.sample(age, motion);
            System.out.println("motion at " + age + " ms: " + Arrays.toString(motion));
        }
    }
}
