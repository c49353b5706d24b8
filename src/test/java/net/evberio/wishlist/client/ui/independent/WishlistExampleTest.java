/*
 * The static block registers a fluid and a component type before any test runs, R is the
 * registries object each call takes, and show prints a value and returns it so it can sit inside
 * an assertion.
 */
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

// The README's example: each test plays the game's part on the stand-in under stubs/, calls a job as the mod
// would, prints what it gives and checks it.
class WishlistExampleTest {
    /**
     * SWORD has no wishlist:components entry, so it reads as legacy; PAPER has no tag at all.
     */
    static final String SWORD = "item:minecraft:diamond_sword{Damage:5}", PAPER = "item:minecraft:paper";
    /**
     * What SWORD becomes once Damage is moved into minecraft:damage.
     */
    static final String NEW_SWORD = "item:minecraft:diamond_sword{\"wishlist:components\":{\"minecraft:damage\":5}}";
    static final class_5455 R = new class_5455();

    enum Bottle { REGULAR, SPLASH, LINGERING }

    // What Create adds: its potion fluid and bottle type.
    static {
        class_7923.field_41173.put(class_2960.method_60654("create:potion"), new class_3611());
        // The codec reads a string tag upper-cased into Bottle, so "splash" gives SPLASH, writes
        // it back lower-cased, and throws from valueOf on an unknown name.
        class_7923.field_49658.put(class_2960.method_60654("create:potion_fluid_bottle_type"), new class_9331<>(new Codec<Bottle>(
                nbt -> Bottle.valueOf(((class_2519) nbt).value().toUpperCase(Locale.ROOT)), bottle -> class_2519.method_23256(bottle.name().toLowerCase(Locale.ROOT)))));
    }

    static <T> T show(T value) {
        System.out.println(value);
        return value;
    }

    @Test
    void migratesAStoredWishlistAndBacksItUpOnce() throws Exception {
        String fluid = "fluid:create:potion{Bottle:\"SPLASH\",Potion:\"minecraft:healing\"}";
        // The candidates cover a legacy key, one already migrated with empty components, an
        // untagged key, malformed SNBT, an unknown item and a non-item kind.
        RecipeNode node = new RecipeNode("n1", new IngredientChoice(fluid, List.of(SWORD, SWORD.replace("Damage:5", "\"wishlist:components\":{}"), PAPER, "item:a:b{", "item:a:b{a:1}", "block:a:b{a:1}"), 250));
        node.restoreState("create:filling", null, true, "none", List.of());
        node.restoreProgress(1);
        Wishlist stored = Wishlist.restore("w1", "Brewing", 1000, 2000, List.of(WishlistEntry.restore("e1", PAPER, 3, "create:filling", List.of(node), true, 2)));
        show(node.ingredient());
        Path file = Files.createTempDirectory("w").resolve("a");
        new WishlistBinaryCodec().write(stored, Files.newOutputStream(file));
        byte[] before = Files.readAllBytes(file);
        Wishlist migrated = migrateStored(stored, R, file);
        // Overwriting the file before the second run lets the check below show that the backup
        // keeps the first bytes and is not written again.
        Files.writeString(file, "migrated");
        RecipeNode after = migrateStored(migrated, R, file).entries().get(0).children().get(0);
        assertArrayEquals(before, Files.readAllBytes(Path.of(file + ".pre-1.21.1.bak")));
        // RecipeNode has no toString of its own, so it prints by identity; swapping in the old
        // node's text lets everything around the node compare.
        assertEquals(stored.toString(), migrated.toString().replace(migrated.entries().get(0).children().get(0).toString(), node.toString()));
        assertEquals(List.of("n1", 250, "create:filling", true, "none", 1), List.of(after.id(), after.ingredient().count(), after.selectedRecipe(), after.expanded(), after.terminalReason(), after.craftedCount()));
        // The legacy sword gains minecraft:damage and the empty components drop the tag, while the
        // three keys that cannot resolve stay as they were.
        assertEquals(List.of(NEW_SWORD, "item:minecraft:diamond_sword", PAPER, "item:a:b{", "item:a:b{a:1}", "block:a:b{a:1}"), show(after.ingredient()).candidates());
        // Bottle and Potion become components, written in key order by the sorted compound.
        assertEquals("fluid:create:potion{\"wishlist:components\":{\"create:potion_fluid_bottle_type\":\"splash\",\"minecraft:potion_contents\":\"minecraft:healing\"}}", after.ingredient().displayKey());
    }

    @Test
    void materialKeyMigratesMergesAndSorts() {
        // Keys are joined by \0: duplicates merge and the sword sorts first, as d comes before p.
        assertEquals(NEW_SWORD + "\0" + PAPER, show(materialKey(PAPER + "\0" + SWORD + "\0" + PAPER, R)));
    }

    @Test
    void createPotionFluidWithAnUnknownBottleBecomesARegularOne() throws Exception {
        class_2487 tag = class_2522.method_10718("{Bottle:\"X\",a:1}");
        // An unknown bottle name gives regular, an absent Potion gives empty potion contents and
        // the leftover a:1 goes to custom_data.
        assertEquals("{\"create:potion_fluid_bottle_type\":\"regular\",\"minecraft:custom_data\":{a:1},\"minecraft:potion_contents\":{}}",
                show(class_9326.field_49589.encodeStart(class_2509.field_11560, LegacyFluidComponents.migrate("create:potion", tag, R)).getOrThrow()).toString());
        // The input tag must come back unchanged.
        assertEquals("{Bottle:\"X\",a:1}", tag.toString());
    }

    @Test
    void mapExtendingCraftCountsAsTheStackBeforePostProcessing() {
        class_1799 paper = StackResolver.stack(PAPER, R), map = new class_1799(class_1802.field_8204, 3);
        // The map sits in the middle of eight paper, which is all the recipe here counts.
        class_8566 grid = new class_8566(List.of(paper, paper, paper, paper, map, paper, paper, paper, paper));
        class_1937 world = new class_1937(new class_1863(List.of(new class_8786<>(null, new class_1861()))), R);
        // The result keeps the given map's count of 3 while carrying the recipe's post-processing,
        // as the printed id below shows.
        class_1799 identity = CraftProgressIdentity.beforePostProcessing(map, grid, world);
        // A stack that is not the map, or an inventory that is not a crafting grid, comes back as
        // the very same object.
        assertSame(paper, CraftProgressIdentity.beforePostProcessing(paper, grid, world));
        assertSame(map, CraftProgressIdentity.beforePostProcessing(map, new class_1263() {}, world));
        assertEquals("item:minecraft:filled_map{\"wishlist:components\":{},\"wishlist:map_post_processing\":1} 3", show(StackResolver.id(identity, R) + " " + identity.method_7947()));
    }

    @Test
    void playsClickAndPop() {
        UISounds.playClick();
        UISounds.playPop();
        // The sound manager is one shared instance, so these indices assume nothing earlier in the
        // run played a sound.
        List<class_1109> played = class_310.method_1551().method_1483().played;
        assertEquals(new class_1109(class_3417.field_15015, 1), played.get(0));
        // Any pitch from 1.25 to 1.75 passes.
        assertEquals(1.5f, played.get(1).pitch(), 0.25f);
    }

    @Test
    void screenDrawsTheBackgroundOnlyThroughItsOwnCall() {
        class_332 context = new class_332();
        new WishlistScreen(Wishlist.restore("w1", "Brewing", 0, 0, List.of())).method_25394(context, 0, 0, 0);
        // Exactly one fill, sized from the screen's 320 by 240, then the title; an empty list
        // draws no entry lines.
        assertEquals(List.of("fill 0,0 to 320,240 in c0101010", "text \"Brewing\" at 8,8"), context.drawn);
    }

    @Test
    void motionGivesTheKeysAtTheirTimes() {
        float[] values = new float[5];
        AddToWishlistMotion.sample(57, values);
        show(Arrays.toString(values));
        // The floats are compared without tolerance, so sample must give exactly these values.
        assertArrayEquals(new float[] {0, -12.12038f, 1.15f, 10, 1}, values);
    }
}
