// Stand-in for the game's start, the Fabric Loader and Mod Menu (not a rebuild): it loads the mod
// the way they do, opens its settings screen, applies edits and saves, then renders one HUD frame.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import me.shedaniel.clothconfig2.api.ConfigEntry;
import me.shedaniel.clothconfig2.api.ConfigScreen;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_4587;
import net.minecraft.class_638;

public class Start {
    public static void main(String[] args) throws Exception {
        File gameDirectory = new File(args[0]);
        File config = new File(gameDirectory, "config");
        config.mkdirs();
        new class_310(gameDirectory, new class_638(Long.parseLong(args[1])));

        JsonObject mod = read("fabric.mod.json");
        for (Map.Entry<String, JsonElement> text : read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()) {
            class_2588.translations.put(text.getKey(), text.getValue().getAsString());
        }
        for (JsonElement mixinConfig : mod.getAsJsonArray("mixins")) {
            JsonObject mixins = read(mixinConfig.getAsString());
            // Only the client list of each mixin config is read. The Mixin library also applies
            // the common "mixins" list.
            for (JsonElement mixin : mixins.getAsJsonArray("client")) {
                class_329.mixins.add(Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString()));
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Only main entrypoints run here. Fabric Loader also runs client entrypoints on the
        // client.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) instance(main)).onInitialize();
        }
        for (JsonElement modmenu : entrypoints.getAsJsonArray("modmenu")) {
            // A null parent is passed, where Mod Menu hands the screen it was opened from.
            ConfigScreen screen = (ConfigScreen) ((ModMenuApi) instance(modmenu)).getModConfigScreenFactory().create(null);
            System.out.println("screen \"" + screen.title.getString() + "\"");
            for (ConfigEntry<?> entry : screen.entries) {
                System.out.println("  " + entry.label.getString() + ": " + entry.shownValue() + " (default " + entry.shownDefault() + ")");
            }
            if (args.length > 2) {
                for (int i = 2; i < args.length; i++) {
                    edit(screen, args[i]);
                }
                screen.save();
                for (File saved : config.listFiles()) {
                    System.out.println("saved " + saved.getName() + ": " + Files.readString(saved.toPath()));
                }
            }
        }
        new class_329().render(new class_4587(), 0);
    }

    private static void edit(ConfigScreen screen, String edit) {
        String[] keyAndValue = edit.split("=", 2);
        for (ConfigEntry<?> entry : screen.entries) {
            if (keyAndValue.length == 2 && entry.label instanceof class_2588 label && label.getKey().equals(keyAndValue[0])) {
                entry.type(keyAndValue[1]);
                return;
            }
        }
        System.out.println("edit " + edit + " left out: it names no entry");
    }

    private static Object instance(JsonElement className) throws Exception {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    private static JsonObject read(String resource) throws Exception {
        try (var reader = new InputStreamReader(Start.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
