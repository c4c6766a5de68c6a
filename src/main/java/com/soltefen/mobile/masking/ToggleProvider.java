/*
 * Supplies Lockable toggles: an existing one, or new ones built from a locked flag or from an
 * Event2 list.
 */
package com.soltefen.mobile.masking;

import com.soltefen.mobile.event.Event2;

import java.util.List;

public interface ToggleProvider {

    Lockable getToggle();

    Lockable createToggle(boolean isLocked);

    Lockable createToggle(List<Event2> sink, boolean failedOnException);
}
