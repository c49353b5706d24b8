package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

// Stand-in for the game's StringNbtReader: SNBT read by Gson's lenient parser.
public final class class_2522 {
    public static class_2487 method_10718(String snbt) throws CommandSyntaxException {
        try {
            return (class_2487) read(JsonParser.parseString(snbt).getAsJsonObject());
        } catch (RuntimeException malformed) {
            throw new CommandSyntaxException("Malformed SNBT " + snbt + ": " + malformed.getMessage());
        }
    }

    private static class_2520 read(JsonElement json) {
        // Here lists fail and true is a string; the game reads a list and a byte.
        if (!json.isJsonObject()) return json.getAsJsonPrimitive().isNumber() ? class_2497.method_23247(Integer.parseInt(json.getAsString())) : class_2519.method_23256(json.getAsString());
        class_2487 compound = new class_2487();
        json.getAsJsonObject().asMap().forEach((key, value) -> compound.put(key, read(value)));
        return compound;
    }
}
