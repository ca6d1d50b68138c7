/*
 * Builds a clock row on demand; the shown providers return null when disabled.
 */
package com.tellavik.ignitehud.client.clock;

@FunctionalInterface
public interface IClockLineProvider {

    IClockLine build();

}
