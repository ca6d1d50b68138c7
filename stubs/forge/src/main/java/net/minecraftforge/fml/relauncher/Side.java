// Stand-in for FML's side enum.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
