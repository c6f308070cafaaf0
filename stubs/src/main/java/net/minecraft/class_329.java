// Stand-in for the game's HUD. No weaving: render runs each loaded mixin handler that injects into
// "render" at HEAD, as the game with the loader would.
package net.minecraft;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_329 extends class_332 {
    public static final List<Class<?>> mixins = new ArrayList<>();

    public void render(class_4587 matrices, float tickDelta) {
        for (Class<?> mixin : mixins) {
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null && List.of(inject.method()).contains("render") && List.of(inject.at()).stream().map(At::value).toList().contains("HEAD")) {
                    try {
                        handler.setAccessible(true);
                        handler.invoke(mixin.getDeclaredConstructor().newInstance(), matrices, tickDelta, new CallbackInfo("render", false));
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
