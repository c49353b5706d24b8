package net.evberio.wishlist.client.ui.independent;

import static net.evberio.wishlist.client.LegacyItemIdentityMigration.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.Codec;

import java.nio.file.*;
import java.util.*;

import net.minecraft.*;
import net.evberio.wishlist.client.*;
import net.evberio.wishlist.client.ui.*;
import net.evberio.wishlist.core.model.*;
import net.evberio.wishlist.core.persistence.WishlistBinaryCodec;
import net.evberio.wishlist.core.tree.RecipeNode;
import net.evberio.wishlist.core.utils.StackResolver;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The example: main plays the game's part on the stand-in under stubs/ and calls each job as the rest of the mod
// would, printing what comes back. The tests check each job the same way.
public class WishlistExampleTest {
    static final String SWORD = "item:minecraft:diamond_sword{Damage:5}", PAPER = "item:minecraft:paper", FLUID = "fluid:create:potion{Bottle:\"SPLASH\",Potion:\"minecraft:healing\"}";
    static final class_5455 R = new class_5455();
    static final class_1799 P = StackResolver.stack(PAPER, R), MAP = new class_1799(class_1802.field_8204, 3);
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
        return CraftProgressIdentity.beforePostProcessing(crafted, input, new class_1937(new class_1863(List.of(new class_8786<>(null, recipe))), R));
    }

    static Wishlist stored() {
        RecipeNode node = new RecipeNode("n1", new IngredientChoice(FLUID, List.of(SWORD, SWORD.replace("Damage:5", "\"wishlist:components\":{}"), PAPER, "item:minecraft:potion{"), 2));
        node.restoreState("create:filling", null, true, "none", List.of());
        node.restoreProgress(1);
        return Wishlist.restore("w1", "Brewing", 1000, 2000, List.of(WishlistEntry.restore("e1", "item:minecraft:potion{Potion:\"minecraft:healing\"}", 3, "create:filling", List.of(node), true, 2)));
    }

    // The output, the node's display key, candidates and selected candidate.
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
        Wishlist migrated = migrateStored(stored(), R, file);
        for (int i = 0; i < 7; i++) System.out.println(keys(stored()).get(i) + "\n  -> " + keys(migrated).get(i));
        System.out.println("backup: " + Files.exists(Path.of(file + ".pre-1.21.1.bak")) + ", second run changes nothing: " + keys(migrateStored(migrated, R, file)).equals(keys(migrated)));
        System.out.println("material key: " + materialKey(String.join("\0", PAPER, SWORD, PAPER), R).replace('\0', '|'));
        class_1799 map = new class_1861().method_8116(GRID.method_59961(), R);
        // The game's post-processing scales the map and removes the component.
        map.method_57381(class_7923.field_49658.method_10223(class_2960.method_60654("map_post_processing")));
        for (class_1799 crafted : List.of(map, P)) System.out.println("crafted " + StackResolver.id(crafted, R) + " counts as " + StackResolver.id(craft(crafted, GRID, new class_1861()), R));
        UISounds.playClick();
        UISounds.playPop();
        new WishlistScreen(migrated).method_25394(new class_332(), 0, 0, 0);
        for (long age : new long[] {0, 30, 57, 300, 600}) {
            float[] motion = new float[5];
            AddToWishlistMotion.sample(age, motion);
            System.out.println("motion at " + age + " ms: " + Arrays.toString(motion));
        }
    }

    @Test
    void migrateRewritesEveryKeyThatItCan() {
        assertEquals(List.of(SWORD.replace("Damage:5", "\"wishlist:components\":{\"minecraft:damage\":5}"), SWORD.replace("{Damage:5}", ""), PAPER, "item:minecraft:potion{"), keys(migrate(stored(), R)).subList(2, 6));
        assertEquals(stored().toString().replaceAll("outputItemId=[^,]*|children=[^\\]]*", ""), migrate(stored(), R).toString().replaceAll("outputItemId=[^,]*|children=[^\\]]*", ""));
    }

    @Test
    void materialKeyMigratesMergesAndSorts() {
        assertEquals(key(SWORD, R) + "\0" + PAPER, materialKey(PAPER + "\0" + SWORD + "\0" + PAPER, R));
    }

    @Test
    void migrateStoredKeepsOneBackupOfAChangedFile(@TempDir Path folder) throws Exception {
        Path file = Files.writeString(folder.resolve("a"), "first");
        migrateStored(stored(), R, file);
        migrateStored(stored(), R, Files.writeString(file, "second"));
        assertEquals("first", Files.readString(folder.resolve("a.pre-1.21.1.bak")));
    }

    // One test, since Create's bottle type stays once registered.
    @Test
    void createPotionFluidBecomesPotionContentsAndBottleType() throws Exception {
        class_2487 legacy = class_2522.method_10718(FLUID.substring(19));
        class_2487 withoutCreate = (class_2487) class_9326.field_49589.encodeStart(class_2509.field_11560, LegacyFluidComponents.migrate("create:potion", legacy, R)).getOrThrow();
        registerCreate();
        assertEquals("{\"minecraft:custom_data\":" + legacy + "}", withoutCreate.toString());
        assertEquals("{\"create:potion_fluid_bottle_type\":\"splash\",\"minecraft:potion_contents\":\"minecraft:healing\"}", class_9326.field_49589.encodeStart(class_2509.field_11560, LegacyFluidComponents.migrate("create:potion", legacy, R)).getOrThrow().toString());
    }

    @Test
    void mapExtendingCraftCountsAsTheStackBeforePostProcessing() {
        assertEquals("item:minecraft:filled_map{\"wishlist:components\":{},\"wishlist:map_post_processing\":1} 3", StackResolver.id(craft(MAP, GRID, new class_1861()), R) + " " + craft(MAP, GRID, new class_1861()).method_7947());
        assertSame(MAP, craft(MAP, GRID, new class_1861() {}));
    }

    @Test
    void clickAndPopArePlayed() {
        List<class_1109> played = class_310.method_1551().method_1483().played;
        UISounds.playClick();
        UISounds.playPop();
        assertEquals(new class_1109(class_3417.field_15015, 1), played.get(0));
        assertEquals(1.5f, played.get(1).pitch(), 0.25f);
    }

    @Test
    void screenDrawsTheBackgroundOnlyThroughItsOwnCall() {
        class_332 context = new class_332();
        new WishlistScreen(stored()).method_25394(context, 0, 0, 0);
        assertEquals(List.of("fill 0,0 to 320,240 in c0101010", "text \"Brewing\" at 8,8", "text \"" + keys(stored()).get(0) + "  2/3\" at 8,24"), context.drawn);
    }

    @Test
    void motionGivesTheKeysAtTheirTimes() {
        float[] values = new float[5];
        AddToWishlistMotion.sample(57, values);
        assertArrayEquals(new float[] {0, -12.12038f, 1.15f, 10, 1}, values);
    }
}
