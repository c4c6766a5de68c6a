/*
 * Pairs a load timer and an unload timer for one tracked activity, screen or fragment.
 */
package com.soltefen.mobile.screen;

public class ScreenTimers {

    public Timer loadTimer = new Timer();
    public Timer unloadTimer = new Timer();

    public Timer getUnloadTimer() {
        return unloadTimer;
    }

    public Timer getLoadTimer() {
        return loadTimer;
    }

}
