// Stand-in for the game's key binding: each press counts once for isPressed.
package net.minecraft.client.settings;

public class KeyBinding {

    private final String description;
    public final int keyCode;
    private final String category;
    private int pressTime;

    /**
     * Unlike the game, the binding is not added to any global list of bindings.
     */
    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    public void press() {
        pressTime++;
    }
}
