// Stand-in for the session-replay SDK's internal event bus interface (not served): the event types and calls the tree's files use.
package com.soltefen.mobile.events;

public interface EventManager {

    enum EventType {
        ActivityLoaded, Background, Custom, Debug, DialogPopup, DomBlob, Error, PageUnload, PayLoad, StartScreenName, Stats, ViewFocusedChanged, WebViewEvent
    }

    interface EventListener {
        void onEvent(ViewEvent event);
    }

    void subscribe(EventType type, EventListener listener);

    void dispatch(EventType type, ViewEvent event);
}
