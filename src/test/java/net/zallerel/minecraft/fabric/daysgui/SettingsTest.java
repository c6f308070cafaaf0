/*
 * Checks the settings screen that each start prints: translated labels, current values and
 * defaults. It also checks how a saved config file is read at start, and that values edited and
 * saved through the screen come back at the next start. Every check runs the game in its own JVM
 * on a fresh temporary game directory.
 */
package net.zallerel.minecraft.fabric.daysgui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SettingsTest {
    @TempDir
    Path game;

    private List<String> screen() throws Exception {
        List<String> output = GameStart.run(game, 0);
        // The screen's entries are printed right after its title line.
        int title = output.indexOf("screen \"Days GUI Settings\"");
        // Takes the nine entry lines, one per entry in the order the screen adds them.
        return output.subList(title + 1, title + 10);
    }

    @Test
    void screenShowsTranslatedEntriesWithTheDefaultsWhenNoFileIsSaved() throws Exception {
        assertEquals(List.of(
                "  Display Days Remaining: true (default true)",
                "  Target Days: 100 (default 100)",
                "  Day Label Color: #2cc6de (default #2cc6de)",
                "  Day Count Color: #cf48db (default #cf48db)",
                "  Days Remaining Label Color: #cf48db (default #cf48db)",
                "  Days Until Target Color: #2cc6de (default #2cc6de)",
                "  Text Shadow: true (default true)",
                "  X Position: 10.0 (default 10.0)",
                "  Y Position: 10.0 (default 10.0)"), screen());
    }

    @Test
    void savedValuesLoadAtStartAndMissingOrWrongTypedOnesLeaveTheirDefaults() throws Exception {
        Files.createDirectories(game.resolve("config"));
        // The string "false" for a boolean and a string for a color are the wrong types and keep
        // their defaults. The well-typed target_days and render_shadow load, and the absent y_pos
        // stays 10.0.
        Files.writeString(game.resolve("config/daysgui.json"),
                "{\"target_days\":7,\"render_shadow\":false,\"display_remaining\":\"false\",\"day_color\":\"#000001\"}");
        List<String> screen = screen();
        assertEquals("  Display Days Remaining: true (default true)", screen.get(0));
        assertEquals("  Target Days: 7 (default 100)", screen.get(1));
        assertEquals("  Day Label Color: #2cc6de (default #2cc6de)", screen.get(2));
        assertEquals("  Text Shadow: false (default true)", screen.get(6));
        assertEquals("  Y Position: 10.0 (default 10.0)", screen.get(8));
    }

    @Test
    void anEmptyOrMalformedFileLeavesTheDefaults() throws Exception {
        Files.createDirectories(game.resolve("config"));
        // An empty file and an unclosed object both fail to parse, and each start still shows the
        // default target of 100.
        for (String json : List.of("", "{")) {
            Files.writeString(game.resolve("config/daysgui.json"), json);
            assertEquals("  Target Days: 100 (default 100)", screen().get(1));
        }
    }

    @Test
    void everyEditSavedToTheFileIsReadBackAtTheNextStart() throws Exception {
        // Each edit names an entry by its translation key. This start saves all nine values, and
        // the next start, with no edits, must show them as current values in screen order.
        GameStart.run(game, 0, "daysgui.config.display_remaining=false", "daysgui.config.target_days=365",
                "daysgui.config.day_color=#000001", "daysgui.config.day_count_color=#000002",
                "daysgui.config.remaining_days_color=#000004", "daysgui.config.days_until_target_color=#000003",
                "daysgui.config.display_shadow=false", "daysgui.config.position_x=1.5", "daysgui.config.position_y=2.5");
        // Cuts each line down to the text between ": " and " (default", which is the entry's
        // current value.
        assertEquals(List.of("false", "365", "#000001", "#000002", "#000004", "#000003", "false", "1.5", "2.5"),
                screen().stream().map(entry -> entry.substring(entry.indexOf(": ") + 2, entry.indexOf(" (default"))).toList());
    }
}
