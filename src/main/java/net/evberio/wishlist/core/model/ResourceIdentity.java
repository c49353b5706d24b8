/*
 * Splits a stored key at its first brace into kind, id and raw tag, and toString joins them back,
 * so parse then toString returns the key unchanged.
 */
package net.evberio.wishlist.core.model;

// A stored key: <kind>:<namespace>:<path> and an optional SNBT tag, e.g. item:minecraft:paper{a:1}.
public record ResourceIdentity(String kind, String id, String tag) {
    public static ResourceIdentity parse(String key) {
        int brace = key.indexOf('{');
        String name = brace < 0 ? key : key.substring(0, brace);
        // The tag itself is checked where it is read as SNBT.
        if (!name.matches("[^:]+:[^:]+:[^:]+")) throw new IllegalArgumentException("Malformed key: " + key);
        // For item:a:b{a:1} this gives kind item, id a:b and tag {a:1}.
        return new ResourceIdentity(name.substring(0, name.indexOf(':')), name.substring(name.indexOf(':') + 1), brace < 0 ? null : key.substring(brace));
    }

    public static String item(String id, String tag) {
        return new ResourceIdentity("item", id, tag).toString();
    }

    @Override
    public String toString() {
        return kind + ":" + id + (tag == null ? "" : tag);
    }
}
