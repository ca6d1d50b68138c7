/*
 * Holds the mod's display name, ID and version string, plus the fully qualified class names of its
 * two proxy classes, as constants.
 */
package com.tellavik.ignite;

public class References
{
    public static final String ModName = "Ignite";
    public static final String ModID = "ignite";
    public static final String ModVersion = "a0.2";
    public static final String CommonProxy = "com.tellavik.ignite.proxy.CommonProxy";
    public static final String ClientProxy = "com.tellavik.ignite.proxy.ClientProxy";
}
