/*
 * Hooks the mod into Fabric startup and into Mod Menu. onInitialize loads the saved settings once,
 * and the config screen factory builds a Cloth Config screen whose entries edit the static fields
 * of ConfigurationSettings. Each entry starts from the current field value and writes back through
 * its save consumer. The saving runnable then serialises all nine fields to the same daysgui.json
 * that load reads, so edits persist across restarts.
 */
package net.zallerel.minecraft.fabric.daysgui;

import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.FileWriter;
import java.io.IOException;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class DaysGUI implements ModInitializer, ModMenuApi {
    public static final String MODID = "daysgui";

    public void onInitialize() {
        // Settings are read from disk only here. Later changes reach the fields only through the
        // config screen's save consumers.
        ConfigurationSettings.load();
    }

    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The method reference receives the screen to return to. Each opening of the settings
        // therefore builds a fresh screen seeded with the current field values.
        return this::createScreen;
    }

    private class_437 createScreen(class_437 parent) {
        // The runnable reads the static fields at the moment it runs, so the file gets whatever
        // values the save consumers have stored. Its keys must match those checked in
        // ConfigurationSettings.load, or a saved value is not picked up on the next load.
        ConfigBuilder builder = ConfigBuilder.create().setParentScreen(parent).setSavingRunnable(() -> {
            JsonObject json = new JsonObject();
            json.addProperty("display_remaining", ConfigurationSettings.displayRemaining);
            json.addProperty("target_days", ConfigurationSettings.targetDays);
            json.addProperty("day_color", ConfigurationSettings.dayColor);
            json.addProperty("day_count_color", ConfigurationSettings.dayCountColor);
            json.addProperty("remaining_count_color", ConfigurationSettings.remainingCountColor);
            json.addProperty("remaining_days_color", ConfigurationSettings.remainingDaysColor);
            json.addProperty("render_shadow", ConfigurationSettings.renderShadow);
            json.addProperty("x_pos", ConfigurationSettings.xPos);
            json.addProperty("y_pos", ConfigurationSettings.yPos);
            // toString gives compact single-line JSON. load joins lines back together, so either
            // layout parses.
            String jsonString = json.toString();
            try {
                // FileWriter without append replaces the whole file. If the write throws an
                // IOException, the error is only printed and nothing is saved.
                FileWriter myWriter = new FileWriter(class_310.method_1551().field_1697.getPath() + "/config/daysgui.json");
                myWriter.write(jsonString);
                myWriter.close();
            } catch (IOException e) {
                System.out.println("An error occurred.");
                e.printStackTrace();
            }

        }).setTitle(new class_2588("daysgui.config.title"));

        // A single category with an empty title holds every entry.
        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_30163(""));
        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // Each setDefaultValue repeats the initial value of the matching field in
        // ConfigurationSettings, so changing a default means editing both places.
        general.addEntry(entryBuilder.startBooleanToggle(new class_2588("daysgui.config.display_remaining"), ConfigurationSettings.displayRemaining).setDefaultValue(true).setSaveConsumer(newValue -> ConfigurationSettings.displayRemaining = newValue).build());
        general.addEntry(entryBuilder.startIntField(new class_2588("daysgui.config.target_days"), ConfigurationSettings.targetDays).setDefaultValue(100).setSaveConsumer(newValue -> ConfigurationSettings.targetDays = newValue).build());
        general.addEntry(entryBuilder.startColorField(new class_2588("daysgui.config.day_color"), ConfigurationSettings.dayColor).setDefaultValue(0x2cc6de).setSaveConsumer(newValue -> ConfigurationSettings.dayColor = newValue).build());
        general.addEntry(entryBuilder.startColorField(new class_2588("daysgui.config.day_count_color"), ConfigurationSettings.dayCountColor).setDefaultValue(0xcf48db).setSaveConsumer(newValue -> ConfigurationSettings.dayCountColor = newValue).build());
        general.addEntry(entryBuilder.startColorField(new class_2588("daysgui.config.remaining_days_color"), ConfigurationSettings.remainingDaysColor).setDefaultValue(0xcf48db).setSaveConsumer(newValue -> ConfigurationSettings.remainingDaysColor = newValue).build());
        // The label key here differs from the field name, but this entry edits
        // remainingCountColor, which colors the number drawn before the Days Remaining text.
        general.addEntry(entryBuilder.startColorField(new class_2588("daysgui.config.days_until_target_color"), ConfigurationSettings.remainingCountColor).setDefaultValue(0x2cc6de).setSaveConsumer(newValue -> ConfigurationSettings.remainingCountColor = newValue).build());
        general.addEntry(entryBuilder.startBooleanToggle(new class_2588("daysgui.config.display_shadow"), ConfigurationSettings.renderShadow).setDefaultValue(true).setSaveConsumer(newValue -> ConfigurationSettings.renderShadow = newValue).build());
        // The x and y values are passed unchanged as the coordinates of the first draw calls in
        // TextMixin.
        general.addEntry(entryBuilder.startFloatField(new class_2588("daysgui.config.position_x"), ConfigurationSettings.xPos).setDefaultValue(10).setSaveConsumer(newValue -> ConfigurationSettings.xPos = newValue).build());
        general.addEntry(entryBuilder.startFloatField(new class_2588("daysgui.config.position_y"), ConfigurationSettings.yPos).setDefaultValue(10).setSaveConsumer(newValue -> ConfigurationSettings.yPos = newValue).build());

        return builder.build();
    }
}
