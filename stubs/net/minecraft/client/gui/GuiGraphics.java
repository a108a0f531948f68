// Stand-in for Minecraft's renderer; prints what it draws.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    /**
     * Prints instead of drawing, unlike Minecraft.
     */
    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        System.out.printf("%s at (%d, %d) in #%06X%n", text.getString(), x, y, color);
    }
}
