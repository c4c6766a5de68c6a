/*
 * Declares what an event exposes beyond TrackableEvent: its type, session and correlation
 * identity, batch counts, plain or encrypted payloads, and hooks to clear the snapshot or commit
 * model data.
 */
package com.soltefen.mobile.event;

import com.soltefen.mobile.events.EventType;

public interface Event2 extends TrackableEvent {

    void clearVisualPayload();

    EventType getEventType();

    String getStorageKey();

    String getModelData();

    void commitModelData();

    String getEncryption();

    String getIntegrationId();

    boolean isEncrypted();

    int getNumEventsInBatch();

    int getEventNumber();

    String getSessionId();

    String getCorrelationUUIDString();

    VisualPayload getVisualPayload();

    byte[] getMetadataPayload();

}
