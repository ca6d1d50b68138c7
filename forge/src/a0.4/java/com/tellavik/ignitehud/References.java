/*
 * Holds constants for the mod's display name, id and version, plus the class names of its common
 * and client proxies.
 */
package com.tellavik.ignitehud;

public class References {

	public static final String ModName = "Ignite HUD";
	public static final String ModID = "ignitehud";
	public static final String ModVersion = "a0.4";
	
	public static final String CommonProxy = "com.tellavik.ignitehud.proxy.CommonProxy";
	public static final String ClientProxy = "com.tellavik.ignitehud.proxy.ClientProxy";
	
}
