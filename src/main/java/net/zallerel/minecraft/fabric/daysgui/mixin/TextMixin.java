/*
 * Draws a day counter by injecting at the start of the render method of class_329. It reads
 * ConfigurationSettings on every call, so saved edits show on the next frame. The first row shows
 * a translated label followed by the whole-day count. An optional second row, 12 units lower,
 * shows targetDays minus that count followed by the text Days Remaining.
 */
package net.zallerel.minecraft.fabric.daysgui.mixin;

import net.zallerel.minecraft.fabric.daysgui.ConfigurationSettings;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class TextMixin extends class_332 {
    @Inject(
			method = "render",
			at = @At("HEAD")
	)
    private void additionalRender(class_4587 matrices, float tickDelta, CallbackInfo info) {
        class_327 textRenderer = class_310.method_1551().field_1772;
        // one in-game day lasts 24000 ticks
        long days = class_310.method_1551().field_1687.method_8532() / 24000L;
        // Both branches lay out the same text and differ only in which draw calls they use. The
        // first branch is the one taken when renderShadow is true.
        if (ConfigurationSettings.renderShadow) {
            // The int returned from drawing the label is used as the x where it ended, and the
            // count starts one unit past it.
            int offset = textRenderer.method_30881(matrices, new class_2588("daysgui.day"), ConfigurationSettings.xPos, ConfigurationSettings.yPos, ConfigurationSettings.dayColor);
            textRenderer.method_1720(matrices, "" + days, offset + 1, ConfigurationSettings.yPos, ConfigurationSettings.dayCountColor);

            if (ConfigurationSettings.displayRemaining) {
                // For targetDays 100 and days 37 this draws 63. The following label again starts
                // one unit past the returned x.
                offset = textRenderer.method_1720(matrices, "" + (ConfigurationSettings.targetDays - days), ConfigurationSettings.xPos, ConfigurationSettings.yPos + 12, ConfigurationSettings.remainingCountColor);
                textRenderer.method_1720(matrices, "Days Remaining", offset + 1, ConfigurationSettings.yPos + 12, ConfigurationSettings.remainingDaysColor);
            }
        } else {
            int offset = textRenderer.method_30883(matrices, new class_2588("daysgui.day"), ConfigurationSettings.xPos, ConfigurationSettings.yPos, ConfigurationSettings.dayColor);
            textRenderer.method_1729(matrices, "" + days, offset + 1, ConfigurationSettings.yPos, ConfigurationSettings.dayCountColor);

            if (ConfigurationSettings.displayRemaining) {
                offset = textRenderer.method_1729(matrices, "" + (ConfigurationSettings.targetDays - days), ConfigurationSettings.xPos, ConfigurationSettings.yPos + 12, ConfigurationSettings.remainingCountColor);
                textRenderer.method_1729(matrices, "Days Remaining", offset + 1, ConfigurationSettings.yPos + 12, ConfigurationSettings.remainingDaysColor);
            }
        }
    }
}
