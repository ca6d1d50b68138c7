// Stand-in for the game's settings: GUI scale and the registered key bindings.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class GameSettings {

    public int field_74335_Z;
    public final List<KeyBinding> keyBindings = new ArrayList<>();
}
