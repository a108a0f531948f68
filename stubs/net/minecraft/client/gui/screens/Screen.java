// Stand-in for Minecraft's screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected Font font;
    /**
     * Fixed here, while Minecraft sets this on init.
     */
    public int width = 320;

    protected Screen(Component title) {
    }
}
