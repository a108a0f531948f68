/*
 * Adds a step at the end of each death-screen render that draws the cause of death in white,
 * centered at height 85, once a recent guarded null-screen mark has been claimed.
 */
package dev.tormemex.screennullguard.mixin;

import dev.tormemex.screennullguard.ScreenNullGuard;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.DeathScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DeathScreen.class)
public abstract class DeathScreenMixin extends Screen {
    @Shadow
    @Final
    private Component causeOfDeath;

    /**
     * Per-instance latch: once it is set, this screen draws the cause of death on every later
     * frame.
     */
    @Unique
    private boolean tormemex$renderCauseOfDeathFallback;

    protected DeathScreenMixin(Component title) {
        super(title);
    }

    @Inject(method = "render", at = @At("TAIL"))
    private void tormemex$renderCauseOfDeathAfterGuardedChatClose(
            GuiGraphics graphics,
            int mouseX,
            int mouseY,
            float partialTick,
            CallbackInfo ci) {
        // Until latched, every frame claims and so clears the shared mark, and a mark older than
        // five seconds is dropped without latching.
        if (!tormemex$renderCauseOfDeathFallback) {
            tormemex$renderCauseOfDeathFallback =
                    ScreenNullGuard.claimRecentGuardedNullScreen();
        }
        if (tormemex$renderCauseOfDeathFallback && causeOfDeath != null) {
            graphics.drawCenteredString(font, causeOfDeath, width / 2, 85, 0xFFFFFF);
        }
    }
}
