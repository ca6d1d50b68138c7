// Stand-in for the Tough As Nails API: its thirst effect.
package toughasnails.api;

import net.minecraft.potion.Potion;

public class TANPotions {

    public static Potion thirst = new Potion("thirst");
}
