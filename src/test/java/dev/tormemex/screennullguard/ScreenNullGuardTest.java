/*
 * Tests the guard through Example. Only a null screen's removal is cancelled, and a cancel leaves
 * a mark that claimRecentGuardedNullScreen reports until five seconds have passed. Each death
 * screen's cause is printed once per frame.
 */
package dev.tormemex.screennullguard;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.gui.screens.DeathScreen;
import org.junit.Test;

public class ScreenNullGuardTest {
    @Test
    public void onlyNullScreenIsCancelledAndMarkedForFiveSeconds() throws Exception {
        assertFalse(Example.removeScreen(new DeathScreen(null)));
        assertTrue(Example.removeScreen(null));
        assertTrue(ScreenNullGuard.claimRecentGuardedNullScreen());
        Example.removeScreen(null);
        // A fresh mark was just made, so after waiting just past five seconds there must be
        // nothing left to claim.
        Thread.sleep(5_100);
        assertFalse(ScreenNullGuard.claimRecentGuardedNullScreen());
    }

    @Test
    public void onlyClaimingDeathScreenDrawsItsCauseEveryFrame() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Example.main(new String[] {"Creeper", "Zombie"});
        // The x of 160 is half of the stub screen's fixed width of 320.
        assertEquals(String.format("remove(null) cancelled: true%n"
                + "Creeper at (160, 85) in #FFFFFF%n".repeat(2)), out.toString());
    }
}
