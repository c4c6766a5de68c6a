/*
 * Read-only capture of one touch event, built by MotionEvents.snapshot and handed to gesture
 * listeners.
 */
package com.soltefen.mobile.touch;

import android.graphics.Point;

/**
 * internal representation of motion event
 */
public interface EventCoordinates {

    float getRawX();

    float getRawY();

    int getPointerCount();

    Point getLocation(int pointerIndex);

    Point getFirstLocation();

    String getActionName();
}
