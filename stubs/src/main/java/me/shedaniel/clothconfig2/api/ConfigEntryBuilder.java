// Stand-in for Cloth Config's entry builder: an entry a kind of value, each showing and reading the
// value as text in its own way.
package me.shedaniel.clothconfig2.api;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public ConfigEntry<Boolean> startBooleanToggle(class_2561 label, boolean value) {
        return new ConfigEntry<>(label, value, String::valueOf, text -> switch (text) {
            case "true" -> true;
            case "false" -> false;
            default -> throw new IllegalArgumentException("not true or false: " + text);
        });
    }

    public ConfigEntry<Integer> startIntField(class_2561 label, int value) {
        return new ConfigEntry<>(label, value, String::valueOf, Integer::valueOf);
    }

    public ConfigEntry<Integer> startColorField(class_2561 label, int value) {
        return new ConfigEntry<>(label, value, color -> String.format("#%06x", color),
                text -> Integer.valueOf(text.replaceFirst("^#", ""), 16));
    }

    public ConfigEntry.FloatEntry startFloatField(class_2561 label, float value) {
        return new ConfigEntry.FloatEntry(label, value);
    }
}
