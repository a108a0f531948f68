/*
 * Calls the two mixin handlers through reflection, the way the game would call them. removeScreen
 * builds a cancellable remove callback, passes it with a screen to ScreenEventsMixin's static
 * handler, and reports whether the handler cancelled it. main first prints that result for a null
 * screen. Then, for each argument, it makes an anonymous DeathScreenMixin, sets its causeOfDeath
 * field to that text, and calls its render handler for two frames.
 */
package dev.tormemex.screennullguard;

import dev.tormemex.screennullguard.mixin.DeathScreenMixin;
import dev.tormemex.screennullguard.mixin.ScreenEventsMixin;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Does the game's part: calls the two mixin handlers as the game would. */
public final class Example {
    public static void main(String[] args) throws Exception {
        System.out.println("remove(null) cancelled: " + removeScreen(null));
        Field causeOfDeath = DeathScreenMixin.class.getDeclaredField("causeOfDeath");
        Method render = DeathScreenMixin.class.getDeclaredMethod("tormemex$renderCauseOfDeathAfterGuardedChatClose",
                GuiGraphics.class, int.class, int.class, float.class, CallbackInfo.class);
        // setAccessible lets reflection read the field and call the handler even if they are
        // private.
        causeOfDeath.setAccessible(true);
        render.setAccessible(true);
        for (String cause : args) {
            DeathScreenMixin screen = new DeathScreenMixin(null) {
            };
            causeOfDeath.set(screen, Component.literal(cause));
            for (int frame = 0; frame < 2; frame++) {
                render.invoke(screen, new GuiGraphics(), 0, 0, 0f, new CallbackInfo("render", false));
            }
        }
    }

    static boolean removeScreen(Screen screen) throws Exception {
        // The second argument marks the callback as cancellable, so the handler is allowed to
        // cancel it.
        CallbackInfoReturnable<?> cir = new CallbackInfoReturnable<>("remove", true);
        Method handler = ScreenEventsMixin.class.getDeclaredMethod(
                "tormemex$allowNullScreen", Screen.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        // The null receiver only works for a static handler, because Method.invoke throws
        // NullPointerException for an instance method.
        handler.invoke(null, screen, cir);
        return cir.isCancelled();
    }
}
