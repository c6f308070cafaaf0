// Stand-in for Cloth Config's category: it adds its entries, in order, to those of the screen.
package me.shedaniel.clothconfig2.api;

import java.util.List;

public class ConfigCategory {
    private final List<ConfigEntry<?>> entries;

    ConfigCategory(List<ConfigEntry<?>> entries) {
        this.entries = entries;
    }

    public ConfigCategory addEntry(ConfigEntry<?> entry) {
        entries.add(entry);
        return this;
    }
}
