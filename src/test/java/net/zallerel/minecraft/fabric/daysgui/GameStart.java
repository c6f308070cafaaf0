package net.zallerel.minecraft.fabric.daysgui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Runs the stand-in start in a JVM of its own, as each start of the game is, and gives its output lines. */
final class GameStart {
    static List<String> run(Path gameDirectory, long ticks, String... edits) throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Start", gameDirectory.toString(), Long.toString(ticks)));
        command.addAll(List.of(edits));
        Process start = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(start.getInputStream().readAllBytes());
        assertEquals(0, start.waitFor(), output);
        return output.lines().toList();
    }
}
