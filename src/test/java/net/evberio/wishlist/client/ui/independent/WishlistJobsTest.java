package net.evberio.wishlist.client.ui.independent;

import static net.evberio.wishlist.client.LegacyItemIdentityMigration.*;
import static net.evberio.wishlist.client.ui.independent.WishlistExample.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import net.minecraft.*;
import net.evberio.wishlist.client.LegacyFluidComponents;
import net.evberio.wishlist.client.ui.*;
import net.evberio.wishlist.core.model.*;
import net.evberio.wishlist.core.utils.StackResolver;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WishlistJobsTest {
    static final String NEW_SWORD = SWORD.replace("Damage:5", "\"wishlist:components\":{\"minecraft:damage\":5}");

    @Test
    void keyMigratesWhatItCanAndLeavesTheRest() {
        assertEquals(NEW_SWORD, key(SWORD, REGISTRIES));
        assertEquals(SWORD.replace("{Damage:5}", ""), key(SWORD.replace("Damage:5", "\"wishlist:components\":{}"), REGISTRIES));
        assertNull(key(null, REGISTRIES));
        for (String key : List.of(PAPER, "block:minecraft:stone{a:1}", "item:minecraft:nothing{a:1}", "item:minecraft:potion{", "fluid:minecraft:water{\"wishlist:components\":{a:1}}",
                NEW_SWORD, PAPER + "{\"wishlist:components\":{}}", SWORD.replace("Damage:5", "\"wishlist:components\":{},a:1"))) assertSame(key, key(key, REGISTRIES));
    }

    @Test
    void materialKeyMigratesMergesAndSorts() {
        assertEquals(NEW_SWORD + "\0" + PAPER, materialKey(PAPER + "\0" + SWORD + "\0" + NEW_SWORD + "\0" + PAPER, REGISTRIES));
    }

    @Test
    void migrateRewritesEveryKeyAndCarriesTheRestOver() {
        Wishlist list = migrate(stored(), REGISTRIES);
        var node = list.entries().get(0).children().get(0);
        assertEquals(keys(stored()).stream().map(key -> key(key, REGISTRIES)).toList(), keys(list));
        assertEquals(stored().toString().replaceAll("outputItemId=[^,]*|children=[^\\]]*", ""), list.toString().replaceAll("outputItemId=[^,]*|children=[^\\]]*", ""));
        assertEquals(List.of("n1", 2, "create:filling", true, "none", 1), List.of(node.id(), node.ingredient().count(), node.selectedRecipe(), node.expanded(), node.terminalReason(), node.craftedCount()));
    }

    @Test
    void migrateStoredKeepsOneBackupOfAChangedFile(@TempDir Path folder) throws Exception {
        Path file = Files.writeString(folder.resolve("a"), "first");
        Wishlist migrated = migrateStored(stored(), REGISTRIES, file);
        migrateStored(stored(), REGISTRIES, Files.writeString(file, "second"));
        assertEquals("first", Files.readString(folder.resolve("a.pre-1.21.1.bak")));
        Files.delete(folder.resolve("a.pre-1.21.1.bak"));
        migrateStored(migrated, REGISTRIES, file);
        migrateStored(stored(), REGISTRIES, folder.resolve("b"));
        assertArrayEquals(new String[] {"a"}, folder.toFile().list());
    }

    static String fluid(String fluid, String legacy) throws Exception {
        class_2487 tag = class_2522.method_10718(legacy);
        String changes = class_9326.field_49589.encodeStart(class_2509.field_11560, LegacyFluidComponents.migrate(fluid, tag, REGISTRIES)).getOrThrow().toString();
        assertEquals(legacy, tag.toString());
        return changes;
    }

    // One test, since Create's bottle type stays once registered.
    @Test
    void createPotionFluidBecomesPotionContentsAndBottleType() throws Exception {
        String potion = "{Bottle:\"SPLASH\",Potion:\"minecraft:healing\"}", bottle = "{\"create:potion_fluid_bottle_type\":";
        assertEquals("{\"minecraft:custom_data\":" + potion + "}", fluid("create:potion", potion));
        registerCreate();
        assertEquals(bottle + "\"splash\",\"minecraft:potion_contents\":\"minecraft:healing\"}", fluid("create:potion", potion));
        assertEquals(bottle + "\"regular\",\"minecraft:custom_data\":{a:1},\"minecraft:potion_contents\":{}}", fluid("create:potion", "{Bottle:\"X\",a:1}"));
        assertEquals("{\"minecraft:custom_data\":" + potion + "}", fluid("minecraft:water", potion));
    }

    @Test
    void mapExtendingCraftCountsAsTheStackBeforePostProcessingAndOtherCraftsPassThrough() {
        class_1799 identity = craft(MAP.method_46651(3), GRID, new class_1861());
        assertEquals("item:minecraft:filled_map{\"wishlist:components\":{},\"wishlist:map_post_processing\":1} 3", StackResolver.id(identity, REGISTRIES) + " " + identity.method_7947());
        assertSame(P, craft(P, GRID, new class_1861()));
        assertSame(MAP, craft(MAP, new class_1263() {}, new class_1861()));
        assertSame(MAP, craft(MAP, new class_8566(List.of(MAP)), new class_1861()));
        assertSame(MAP, craft(MAP, GRID, new class_1861() {}));
    }

    @Test
    void clickAndPopArePlayed() {
        List<class_1109> played = class_310.method_1551().method_1483().played;
        UISounds.playClick();
        for (int i = 0; i < 50; i++) UISounds.playPop();
        assertEquals(new class_1109(class_3417.field_15015, 1), played.get(0));
        assertTrue(played.stream().skip(1).allMatch(pop -> pop.sound() == class_3417.field_15219 && Math.abs(pop.pitch() - 1.5f) <= 0.25f));
    }

    @Test
    void screenDrawsTheBackgroundOnlyThroughItsOwnCall() {
        class_332 context = new class_332();
        WishlistScreen screen = new WishlistScreen(stored());
        screen.method_25420(context, 0, 0, 0);
        screen.method_25394(context, 0, 0, 0);
        assertEquals(List.of("fill 0,0 to 320,240 in c0101010", "text \"Brewing\" at 8,8", "text \"" + POTION + "  2/3\" at 8,24"), context.drawn);
    }

    @Test
    void motionGivesTheKeysAtTheirTimesAndOutsideTheAnimation() {
        float[][] keys = {{-10, 0, 0, 0, 0, 1}, {57, 0, -12.12038f, 1.15f, 10, 1}, {130, 0, -22.1059f, 1, -5, 1}, {900, 0, -32, 0, 0, 1}};
        for (float[] key : keys) {
            float[] values = new float[5];
            AddToWishlistMotion.sample((long) key[0], values);
            assertArrayEquals(java.util.Arrays.copyOfRange(key, 1, 6), values);
        }
    }
}
