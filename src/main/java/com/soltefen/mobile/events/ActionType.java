package com.soltefen.mobile.events;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple enum representing an interaction type.
 */
public enum ActionType {


    Back("Navigate back", 2),
    Activity("View Loaded", 4),
    Tap("Tap", ActionType.KIND_TOUCH),
    SetText("SetText", 3),
    LongPress("Long Press", ActionType.KIND_TOUCH),
    Swipe("Swipe", ActionType.KIND_GESTURE),
    ZoomOut("Zoom Out", ActionType.KIND_GESTURE),
    ZoomIn("Zoom In", ActionType.KIND_GESTURE),
    Scroll("Scroll", ActionType.KIND_GESTURE),
    Tilt("Tilt", 2),
    UnHandledException("UnHandledException", 4),
    Alert("Alert", 4),
    NonNative("NonNative", 4),
    PageUnload("PageUnload", 3),
    Background("Background", 2);
    public static final int KIND_TOUCH = 0;
    public static final int KIND_GESTURE = 1;
    public static final int KIND_SYSTEM = 2;
    public static final int KIND_STATE = 3;
    public static final int KIND_OTHER = 4;

    public String displayName;
    public int kind;

    public static Map<String, ActionType> actionsByName = new HashMap<>();

    static {
        for (ActionType actionType : values()) {
            actionsByName.put(actionType.displayName, actionType);
        }
    }


    ActionType(String name, int kind) {
        this.displayName = name;
        this.kind = kind;
    }

    public static ActionType createNonNative(String name) {
        ActionType nonNative = NonNative;
        nonNative.displayName = name;
        return nonNative;
    }

    @Override
    public String toString() {
        return displayName;
    }

    public static ActionType fromName(String name) {
        return actionsByName.get(name);
    }

    public static boolean isGesture(ActionType action) {
        return action == null ? false: KIND_GESTURE == action.kind;
    }

    public static boolean isSystem(ActionType action) {
        return KIND_SYSTEM == action.kind;
    }

    public static boolean isTouchOrGesture(ActionType action) {
        return isTouch(action) || isGesture(action);
    }

    public static boolean isTouch(ActionType action) {
        return action == null ? false : action.kind == KIND_TOUCH;
    }

    public static boolean isTapAction(ActionType action) {
        return action == Tap || action == LongPress;
    }

    public static boolean isStateChange(ActionType action) {
        return KIND_STATE == action.kind;
    }
}
