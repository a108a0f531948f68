package dev.tormemex.screennullguard.mixin;

import dev.tormemex.screennullguard.ScreenNullGuard;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.client.gui.screens.Screen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Answers a request for the remove event of a null screen with a shared no-op event
 * and records that it happened, so the death screen can still draw its cause of death.
 */
@Mixin(value = ScreenEvents.class, remap = false)
public abstract class ScreenEventsMixin {
    /**
     * One shared instance whose invoker ignores all registered callbacks, so anything registered
     * on it never runs.
     */
    @Unique
    private static final Event<ScreenEvents.Remove> TORMEMEX$NO_OP_REMOVE_EVENT =
            EventFactory.createArrayBacked(ScreenEvents.Remove.class, callbacks -> screen -> {
            });

    @Inject(
            method = "remove",
            at = @At("HEAD"),
            cancellable = true,
            remap = false)
    private static void tormemex$allowNullScreen(
            Screen screen,
            CallbackInfoReturnable<Event<ScreenEvents.Remove>> cir) {
        // Cancelling at the head means the original method never sees a null screen. The mark lets
        // a death screen rendering within five seconds draw its cause of death.
        if (screen == null) {
            ScreenNullGuard.markGuardedNullScreen();
            cir.setReturnValue(TORMEMEX$NO_OP_REMOVE_EVENT);
        }
    }
}
