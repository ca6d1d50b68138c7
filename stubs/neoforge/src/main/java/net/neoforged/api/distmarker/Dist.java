// Stand-in for NeoForge's Dist (physical side).
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
