// Stand-in for Cloth Config's screen builder: a small working replacement that builds a ConfigScreen.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
    private class_437 parent;
    private Runnable savingRunnable = () -> {};
    private class_2561 title = class_2561.method_30163("");
    private final List<ConfigEntry<?>> entries = new ArrayList<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    /**
     * The name is ignored, and every category adds to one shared list. Cloth Config keeps a
     * separate category for each name.
     */
    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return new ConfigCategory(entries);
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigScreen build() {
        return new ConfigScreen(title, parent, entries, savingRunnable);
    }
}
