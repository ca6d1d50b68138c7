/*
 * Builds a clock line; GuiClock's providers return null when their line is disabled.
 */
package com.tellavik.ignitehud.api.clock;

@FunctionalInterface
public interface IClockLineProvider {
    IClockLine build();
}
