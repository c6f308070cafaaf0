/*
 * Holds the HUD settings as mutable static fields with built-in defaults, and load() overwrites
 * them from daysgui.json in the config folder under the path given by
 * class_310.method_1551().field_1697. Gson parses the file into an untyped map. Each known key is
 * copied only when its value has the expected JSON type, so missing keys, unknown keys and
 * mistyped values leave the current field value in place. DaysGUI writes the same keys back, so
 * the key strings in the two files must stay identical.
 */
package net.zallerel.minecraft.fabric.daysgui;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.minecraft.class_310;

public class ConfigurationSettings {
    public static boolean displayRemaining = true;
    public static int targetDays = 100;
    /**
     * Colors are 24-bit RGB values written in hex and passed directly to the text draw calls in
     * TextMixin. DaysGUI repeats these defaults in its screen entries.
     */
    public static int dayColor = 0x2cc6de;
    public static int dayCountColor = 0xcf48db;
    public static int remainingCountColor = 0x2cc6de;
    public static int remainingDaysColor = 0xcf48db;
    public static boolean renderShadow = true;
    public static float xPos = 10;
    public static float yPos = 10;

    public static void load() {
        final File settings = new File(class_310.method_1551().field_1697.getPath() + "/config/daysgui.json");
        // If there is no file, every field keeps its default, and nothing is created here.
        if (settings.exists()) {
            List<String> lines = new ArrayList<>();
            try {
                Scanner reader = new Scanner(settings);
                while (reader.hasNextLine()) {
                    lines.add(reader.nextLine());
                }
                reader.close();
            } catch (FileNotFoundException e) {
                System.out.println("An error occurred.");
                e.printStackTrace();
            }
            // If reading fails, lines stays empty. An empty or unreadable document leaves
            // settings_map null, and the early return below keeps all defaults.
            String json = String.join("\n", lines);
            Gson gson = new Gson();
            Map<?, ?> settings_map = null;
            try {
                // Gson's default map parsing yields Boolean for true or false and Double for every
                // JSON number. That is why the numeric settings test for Number and narrow with
                // intValue or floatValue, so 100.7 for target_days becomes 100.
                settings_map = gson.fromJson(json, Map.class);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
            if (settings_map == null) {
                return;
            }
            if (settings_map.containsKey("display_remaining")) {
                // A string such as "true" fails the Boolean check and is ignored rather than
                // converted.
                if (settings_map.get("display_remaining") instanceof Boolean displayRemainingValue) {
                    displayRemaining = displayRemainingValue;
                }
            }
            if (settings_map.containsKey("target_days")) {
                if (settings_map.get("target_days") instanceof Number targetDaysValue) {
                    targetDays = targetDaysValue.intValue();
                }
            }
            if (settings_map.containsKey("day_color")) {
                if (settings_map.get("day_color") instanceof Number dayColorValue) {
                    dayColor = dayColorValue.intValue();
                }
            }
            if (settings_map.containsKey("day_count_color")) {
                if (settings_map.get("day_count_color") instanceof Number dayCountColorValue) {
                    dayCountColor = dayCountColorValue.intValue();
                }
            }
            if (settings_map.containsKey("remaining_count_color")) {
                if (settings_map.get("remaining_count_color") instanceof Number remainingCountColorValue) {
                    remainingCountColor = remainingCountColorValue.intValue();
                }
            }
            if (settings_map.containsKey("remaining_days_color")) {
                if (settings_map.get("remaining_days_color") instanceof Number remainingDaysColorValue) {
                    remainingDaysColor = remainingDaysColorValue.intValue();
                }
            }
            if (settings_map.containsKey("render_shadow")) {
                if (settings_map.get("render_shadow") instanceof Boolean renderShadowValue) {
                    renderShadow = renderShadowValue;
                }
            }
            if (settings_map.containsKey("x_pos")) {
                if (settings_map.get("x_pos") instanceof Number xPosValue) {
                    xPos = xPosValue.floatValue();
                }
            }
            if (settings_map.containsKey("y_pos")) {
                if (settings_map.get("y_pos") instanceof Number yPosValue) {
                    yPos = yPosValue.floatValue();
                }
            }
        }
    }
}
