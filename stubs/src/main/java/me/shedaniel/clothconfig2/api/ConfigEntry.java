// Stand-in for a Cloth Config entry, built by setting it up in place: its label, current value and
// default, the value typed in as text, and where saving hands the value.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class ConfigEntry<T> {
    public final class_2561 label;
    private final Function<T, String> format;
    private final Function<String, T> parse;
    private T value;
    private T defaultValue;
    private Consumer<T> saveConsumer = value -> {};

    ConfigEntry(class_2561 label, T value, Function<T, String> format, Function<String, T> parse) {
        this.label = label;
        this.value = value;
        this.defaultValue = value;
        this.format = format;
        this.parse = parse;
    }

    public ConfigEntry<T> setDefaultValue(T defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public ConfigEntry<T> setSaveConsumer(Consumer<T> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    /**
     * Returns this same object, whereas Cloth Config's field builders create a separate entry
     * object when built.
     */
    public ConfigEntry<T> build() {
        return this;
    }

    public void type(String text) {
        value = parse.apply(text);
    }

    public String shownValue() {
        return format.apply(value);
    }

    public String shownDefault() {
        return format.apply(defaultValue);
    }

    void save() {
        saveConsumer.accept(value);
    }

    public static class FloatEntry extends ConfigEntry<Float> {
        FloatEntry(class_2561 label, float value) {
            super(label, value, String::valueOf, Float::valueOf);
        }

        public ConfigEntry<Float> setDefaultValue(float defaultValue) {
            return setDefaultValue(Float.valueOf(defaultValue));
        }
    }
}
