// Stand-in for the game's client (not a rebuild): the one instance, its game directory, text renderer and world.
package net.minecraft;

import java.io.File;

public class class_310 {
    private static class_310 instance;

    public final File field_1697;
    public final class_327 field_1772 = new class_327();
    public final class_638 field_1687;

    public class_310(File gameDirectory, class_638 world) {
        field_1697 = gameDirectory;
        field_1687 = world;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }
}
