/*
 * Declares a source for the kind of screen currently shown, chosen from a fixed set of types.
 */
package com.soltefen.mobile.permission;

public interface ScreenTypeProvider {
    enum ScreenType {
        Unknown,
        Dialog,
        Popup,
        FloatingWindow,
        Activity,
        Background;
    }
    ScreenType currentScreenType();
}
