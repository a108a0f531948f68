// Stand-in for Fabric API's screen events.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Objects;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.gui.screens.Screen;

public final class ScreenEvents {
    public static Event<Remove> remove(Screen screen) {
        Objects.requireNonNull(screen, "screen");
        // Unlike Fabric API, this invoker calls no listeners.
        return () -> removed -> {
        };
    }

    public interface Remove {
        void onRemove(Screen screen);
    }
}
