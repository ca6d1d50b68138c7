// Stand-in for the Fat Steve overlay: the carried weight and its limit, set by the caller.
package creepgaming.creepershift.fatsteve.gui;

public class WeightOverlay {

    public static int weight;
    public static int maxWeight = 100;
}
