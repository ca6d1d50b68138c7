/*
 * Creates a WidgetBar, and is registered through WidgetApi.addBar.
 */
package com.tellavik.ignitehud.api.widget;

@FunctionalInterface
public interface IWidgetBarProvider {
    WidgetBar build();
}
