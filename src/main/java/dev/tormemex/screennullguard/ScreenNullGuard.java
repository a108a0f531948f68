/*
 * Holds one timestamp, set by markGuardedNullScreen and cleared by claimRecentGuardedNullScreen,
 * which reports whether a mark existed that was no older than five seconds.
 */
package dev.tormemex.screennullguard;

import net.neoforged.fml.common.Mod;

/**
 * Shared state between the Fabric screen-event mixin and Minecraft mixins.
 */
@Mod(ScreenNullGuard.MOD_ID)
public final class ScreenNullGuard {
    public static final String MOD_ID = "tormemex_screen_null_guard";
    private static final long FALLBACK_WINDOW_NANOS = 5_000_000_000L;
    private static long guardedNullScreenAt;

    public static void markGuardedNullScreen() {
        guardedNullScreenAt = System.nanoTime();
    }

    public static boolean claimRecentGuardedNullScreen() {
        long markedAt = guardedNullScreenAt;
        // Clearing before the check makes each mark claimable once, even a stale one; zero stands
        // for no mark.
        guardedNullScreenAt = 0;
        return markedAt != 0
                && System.nanoTime() - markedAt <= FALLBACK_WINDOW_NANOS;
    }
}
