/*
 * Checks the HUD text drawn in one rendered frame. GameStart runs the game in its own JVM on a
 * fresh temporary game directory at a chosen world time, and only the renderer's "draw" lines are
 * compared.
 */
package net.zallerel.minecraft.fabric.daysgui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HudTest {
    /**
     * One game day in ticks. Both 50 * DAY and 50 * DAY + DAY - 1 show day 50, so the day count is
     * the tick count divided by DAY, rounded down.
     */
    private static final long DAY = 24000;

    @TempDir
    Path game;

    private List<String> frame(long ticks, String... edits) throws Exception {
        // Drops every line but the draw calls, such as the settings screen listing that each start
        // prints first.
        return GameStart.run(game, ticks, edits).stream().filter(line -> line.startsWith("draw ")).toList();
    }

    @Test
    void frameDrawsTheDayAndTheDaysRemainingWithShadowByDefault() throws Exception {
        // Each second column starts where the renderer says the previous text ends, plus 1. "Day"
        // is 3 characters of 6 units, so 10 + 18 + 1 = 29. The second row is 12 lower, and 100 -
        // 50 = 50 remain.
        assertEquals(List.of(
                "draw \"Day\" x=10.0 y=10.0 color=#2cc6de shadow",
                "draw \"50\" x=29.0 y=10.0 color=#cf48db shadow",
                "draw \"50\" x=10.0 y=22.0 color=#2cc6de shadow",
                "draw \"Days Remaining\" x=23.0 y=22.0 color=#cf48db shadow"), frame(50 * DAY + DAY - 1));
    }

    @Test
    void withoutShadowTheSameLayoutIsDrawnAndTheRemainingDaysGoNegativePastTheTarget() throws Exception {
        Files.createDirectories(game.resolve("config"));
        // The renderer truncates x, so "Day" ends at 4 + 18 = 22 and the number lands at 23. A
        // target of 20 at day 50 gives -30.
        Files.writeString(game.resolve("config/daysgui.json"), "{\"render_shadow\":false,\"target_days\":20,\"x_pos\":4.5,\"y_pos\":30,"
                + "\"day_color\":1,\"day_count_color\":2,\"remaining_count_color\":3,\"remaining_days_color\":4}");
        assertEquals(List.of(
                "draw \"Day\" x=4.5 y=30.0 color=#000001 no shadow",
                "draw \"50\" x=23.0 y=30.0 color=#000002 no shadow",
                "draw \"-30\" x=4.5 y=42.0 color=#000003 no shadow",
                "draw \"Days Remaining\" x=23.0 y=42.0 color=#000004 no shadow"), frame(50 * DAY));
    }

    @Test
    void settingsSavedThroughTheScreenShowInTheSameFrameAndAtTheNextStart() throws Exception {
        // The edit is saved before the HUD renders in the same process, so this frame already
        // lacks the remaining row.
        assertEquals(List.of(
                "draw \"Day\" x=10.0 y=10.0 color=#2cc6de shadow",
                "draw \"3\" x=29.0 y=10.0 color=#cf48db shadow"), frame(3 * DAY, "daysgui.config.display_remaining=false"));
        // This start reads the file the previous one saved, so the remaining row stays hidden
        // while the shadow edit applies.
        assertEquals(List.of(
                "draw \"Day\" x=10.0 y=10.0 color=#2cc6de no shadow",
                "draw \"3\" x=29.0 y=10.0 color=#cf48db no shadow"), frame(3 * DAY, "daysgui.config.display_shadow=false"));
    }
}
