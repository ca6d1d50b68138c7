/*
 * Builds a PlayerAttribute on demand, or null when the shown providers skip it.
 */
package com.tellavik.ignitehud.client.playerattributes;

@FunctionalInterface
public interface IPlayerAttributeProvider {

    PlayerAttribute build();

}
