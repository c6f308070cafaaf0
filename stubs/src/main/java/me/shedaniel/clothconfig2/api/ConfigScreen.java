// Stand-in for the screen that Cloth Config builds: saving hands every entry's value to its save
// consumer first, then runs the saving runnable.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {
    public final class_2561 title;
    public final class_437 parent;
    public final List<ConfigEntry<?>> entries;
    private final Runnable savingRunnable;

    ConfigScreen(class_2561 title, class_437 parent, List<ConfigEntry<?>> entries, Runnable savingRunnable) {
        this.title = title;
        this.parent = parent;
        this.entries = entries;
        this.savingRunnable = savingRunnable;
    }

    public void save() {
        entries.forEach(ConfigEntry::save);
        savingRunnable.run();
    }
}
