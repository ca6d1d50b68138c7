// Stand-in for the game's Screen: whether it shows the active effects itself.
package net.minecraft.client.gui.screens;

public class Screen {
    public boolean showsEffects;

    public boolean showsActiveEffects() {
        return showsEffects;
    }
}
