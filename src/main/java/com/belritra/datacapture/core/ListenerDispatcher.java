/*
 * Lets one Listener stand in for all listeners held in the registry's listener set. Each event is
 * passed to every member in iteration order, and an exception from one listener does not stop
 * delivery to the rest.
 */
package com.belritra.datacapture.core;

import java.util.Set;

public final class ListenerDispatcher implements Listener {
    public final HttpsSessionCore registry;

    public ListenerDispatcher(HttpsSessionCore registry) {
        this.registry = registry;
    }

    @Override
    public final void onEvent(ListenerEvent event) {
        for (Listener listener : (Set<Listener>) this.registry.listeners) {
            try {
                listener.onEvent(event);
            } catch (Throwable ignored) {
                // A failing listener must not keep the others from being notified.
            }
        }
    }
}
