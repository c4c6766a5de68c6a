/*
 * Represents one tracked event, holding either plain JSON model data or an encrypted metadata
 * blob, optionally with a snapshot, and uploads it through an Uploader in process. Two
 * constructors take an explicit event number. The third draws numbers from static counters shared
 * by every instance, reserving two when a snapshot is present, and stamps the model holder with
 * the current model id. process picks the batch or single path by event type, and each path sends
 * the snapshot first and stops if that upload fails. Model JSON is built lazily from the holder
 * and cached in modelData.
 */
package com.soltefen.mobile.event;

import android.text.TextUtils;

import com.soltefen.mobile.config.Uploader;
import com.soltefen.mobile.dispatch.DurationCounter;
import com.soltefen.mobile.event2.ModelDataHolder;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Arrays;
import java.util.UUID;

public class EventImpl implements Event2 {

    public static final Logger logger = LogFactory.getLogger(EventImpl.class);

    /**
     * Shared by all instances. It holds the event number of the most recent holder-based event
     * that carried a snapshot, or 1 or -1 after a reset, and is copied into each model holder as
     * its correlation id.
     */
    public static int sModelId = 1;
    /**
     * Next event number handed out by the holder-based constructor; it advances by one per event,
     * or by two when a snapshot is attached.
     */
    public static int sEventCounter = 1; // the event counter is initialized to 1

    public final String integrationId;
    public final int eventNumber;
    public final EventType eventType;
    public final String sessionId;
    /**
     * Stays null when no correlation id is given, and in the holder-based constructor it is then
     * also left unset on the holder.
     */
    public UUID correlationUUID;
    /**
     * For holder-based events this starts null and is filled from the holder's JSON on the first
     * getModelData call, after which the cached string is returned.
     */
    public String modelData;
    public ModelDataHolder modelDataHolder;
    public VisualPayload visualPayload;
    public final String storageKey;
    public final byte[] metadataPayload;
    public final String encryption;
    public final boolean encrypted;
    public final int numEventsInBatch;

    /**
     * Plain event with an explicit event number; the static counters are not touched. A non-empty
     * correlationId must be in UUID form, since UUID.fromString throws IllegalArgumentException
     * otherwise.
     */
    public EventImpl(String sessionId, EventType eventType, String modelData, VisualPayload visualPayload, int eventNumber, String correlationId, String encryption, int numEventsInBatch, String integrationId) {
        this.modelData = modelData;
        this.sessionId = sessionId;
        this.integrationId = integrationId;
        this.eventType = eventType;
        this.visualPayload = visualPayload;
        this.eventNumber = eventNumber;
        this.encryption = encryption;
        this.storageKey = null;
        this.metadataPayload = null;
        this.encrypted = false;
        if (!TextUtils.isEmpty(correlationId)) {
            this.correlationUUID = UUID.fromString(correlationId);
        }
        this.numEventsInBatch = numEventsInBatch;
    }

    /**
     * Encrypted event: carries metadata bytes and a storage key instead of model data.
     * size falls back to the metadata length here because modelData is null.
     */
    public EventImpl(String sessionId, EventType eventType, byte[] metadataPayload, VisualPayload visualPayload, int eventNumber,
                     String storageKey, String correlationId, String encryption, int numEventsInBatch, String integrationId) {
        this.modelData = null;
        this.sessionId = sessionId;
        this.integrationId = integrationId;
        this.eventType = eventType;
        this.visualPayload = visualPayload;
        this.eventNumber = eventNumber;
        this.storageKey = storageKey;
        this.metadataPayload = metadataPayload;
        this.encryption = encryption;
        this.encrypted = true;
        if (!TextUtils.isEmpty(correlationId)) {
            this.correlationUUID = UUID.fromString(correlationId);
        }
        this.numEventsInBatch = numEventsInBatch;
    }

    /**
     * Holder-based plain event numbered from the shared counter. dataHolder must be non-null
     * because it is dereferenced unconditionally, and numEventsInBatch is fixed at 0.
     */
    public EventImpl(String sessionId, EventType eventType, UUID correlationUUID, ModelDataHolder dataHolder, VisualPayload visualPayload, String encryption, String integrationId) {
        this.sessionId = sessionId;
        this.integrationId = integrationId;
        this.visualPayload = visualPayload;
        this.eventType = eventType;
        this.encryption = encryption;
        // For example, with the counter at 5 and a snapshot, this event takes 5, the counter ends
        // at 7 and sModelId becomes 5, so sendSingleEvent sends the snapshot as 5 and the data as
        // 6. Without a snapshot the counter ends at 6 and sModelId is unchanged.
        eventNumber = sEventCounter;
        if (visualPayload == null) {
            // no snapshot to send, one event number is enough
            ++sEventCounter;
        }
        else {
            // both a snapshot and the event data are sent, reserve two event numbers
            ++sEventCounter;
            sModelId = eventNumber;
            ++sEventCounter;
        }
        if (correlationUUID != null) {
            this.correlationUUID = correlationUUID;
            dataHolder.setCorrelationUUID(correlationUUID);
        }
        // Reads sModelId after any update above, so an event without a snapshot inherits the id of
        // the last snapshot event.
        dataHolder.setCorrelationId(sModelId);
        modelDataHolder = dataHolder;
        storageKey = null;
        metadataPayload = null;
        encrypted = false;
        numEventsInBatch = 0;
    }

    @Override
    public int count() {
        // Reports the event number rather than a tally of items.
        return eventNumber;
    }

    @Override
    public int getPriority() {
        // Returns 1 when a snapshot is attached and 2 otherwise, so clearVisualPayload changes the
        // result.
        return visualPayload == null ? 2 : 1;
    }

    @Override
    public int getEventNumber() {
        return eventNumber;
    }

    /**
     * Sends this event through the given uploader; batch events and single events take different paths.
     *
     * @param uploader        the uploader used to report the event data
     * @param durationCounter passed along with the snapshot upload
     * @return boolean - return true if report was successful
     */
    @Override
    public boolean process(Uploader uploader, DurationCounter durationCounter) {

        boolean reportSuccess;
        if (getEventType() == EventType.batchEvent) {
            reportSuccess = sendBatchEvent(uploader, durationCounter);
        }
        else {
            reportSuccess = sendSingleEvent(uploader, durationCounter);
        }

        return reportSuccess;
    }

    /**
     * The snapshot goes first under the event number, and the data follows under the next number
     * only if the snapshot succeeded. Without a snapshot the data uses the event number itself.
     */
    public final boolean sendSingleEvent(Uploader uploader, DurationCounter durationCounter) {
        boolean reportSuccess = false;
        int eventNumber = getEventNumber();

        if (getVisualPayload() != null) {
            // Encrypted events send the snapshot with the storage key; plain ones send it without.
            if (encrypted) {
                reportSuccess = uploader.sendBinaryReport(getVisualPayload().getData(), getSessionId(), eventNumber++, storageKey, getCorrelationId(), durationCounter, getIntegrationId());
            }
            else {
                reportSuccess = uploader.sendBinary(getVisualPayload().getData(), getSessionId(), eventNumber++, getCorrelationId(), durationCounter, getIntegrationId());
            }
            if (!reportSuccess) {
                logger.log('e', "Failed sending snapshot event to glassbox server");
                // short circuit - we failed to send the snapshot, do not try to send the event data
                return reportSuccess;
            }
        }

        // Encrypted events send the metadata bytes with the storage key, and plain ones send the
        // model JSON, which getModelData may build at this point.
        try {
            if (encrypted) {
                reportSuccess = uploader.sendBinaryEvent(getMetadataPayload(), getSessionId(), eventNumber, getEventType(), storageKey, getCorrelationId(), encryption, null, getIntegrationId());
            }
            else {
                reportSuccess = uploader.sendEvent(getModelData(), getSessionId(), eventNumber, getEventType(), getCorrelationId(), encryption, null, getIntegrationId());
            }
        }
        catch (NullPointerException e) {
            // A NullPointerException from either upload is logged and reported as a failed send
            // instead of propagating.
            reportSuccess = false;
            logger.log('e', e.getMessage(), e);
        }
        return reportSuccess;
    }

    /**
     * Sends the snapshot (flag 1, with the duration counter) and then the metadata (flag 0, no
     * counter), both tagged with the batch count and storage key. A failed snapshot stops before
     * the metadata. Returns false when nothing is sent, for example with no snapshot and empty
     * metadata.
     */
    public final boolean sendBatchEvent(Uploader uploader, DurationCounter durationCounter) {
        boolean reportSuccess = false;
        if (getVisualPayload() != null) {
            reportSuccess = uploader.sendBinaryBatch(getVisualPayload().getData(), getSessionId(), getNumEventsInBatch(), getStorageKey(), 1, durationCounter, getIntegrationId());
            if (!reportSuccess) {
                logger.log('e', "Failed sending snapshot of batch event to soltefen server");
                return reportSuccess;
            }
        }

        // Dereferences the metadata, so batch events need a non-null metadataPayload.
        if (getMetadataPayload().length > 0) {
            reportSuccess = uploader.sendBinaryBatch(getMetadataPayload(), getSessionId(), getNumEventsInBatch(), getStorageKey(), 0, null, getIntegrationId());
            if (!reportSuccess) {
                logger.log('e', "Failed sending metadata of batch event to soltefen server");
                return reportSuccess;
            }
        }
        return reportSuccess;
    }

    public static int getModelId() {
        return sModelId;
    }

    public static int getEventCounter() {
        return sEventCounter;
    }

    /**
     * After this, holder-based events without a snapshot get -1 as their correlation id until a
     * snapshot event sets a new model id.
     */
    public static void resetModelId() {
        sModelId = -1;
    }

    /**
     * Restores both counters to their start values, so numbering begins again at 1.
     */
    public static void resetCounters() {
        sEventCounter = 1;
        sModelId = 1;
    }

    @Override
    public void clearVisualPayload() {
        // After clearing, process sends only the data, size drops by the snapshot size and
        // getPriority returns 2.
        visualPayload = null;
    }

    @Override
    public String label() {
        return getSessionId();
    }

    /**
     * Compares every field except modelDataHolder, and sessionId must be non-null on this object.
     * hashCode mixes the same fields, which keeps the two consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EventImpl eventImpl = (EventImpl) o;

        if (eventNumber != eventImpl.eventNumber) return false;
        if (numEventsInBatch != eventImpl.numEventsInBatch) return false;
        if (encrypted != eventImpl.encrypted) return false;
        if (eventType != eventImpl.eventType) return false;
        if (!sessionId.equals(eventImpl.sessionId)) return false;
        if (encryption != null ? !encryption.equals(eventImpl.encryption) : eventImpl.encryption != null) {
            return false;
        }
        if (modelData != null ? !modelData.equals(eventImpl.modelData) : eventImpl.modelData != null) {
            return false;
        }
        if (visualPayload != null ? !visualPayload.equals(eventImpl.visualPayload) : eventImpl.visualPayload != null) {
            return false;
        }
        if (storageKey != null ? !storageKey.equals(eventImpl.storageKey) : eventImpl.storageKey != null) {
            return false;
        }
        if (integrationId != null ? !integrationId.equals(eventImpl.integrationId) : eventImpl.integrationId != null) {
            return false;
        }
        if (!Arrays.equals(metadataPayload, eventImpl.metadataPayload)) {
            return false;
        }
        return correlationUUID != null ? correlationUUID.equals(eventImpl.correlationUUID) : eventImpl.correlationUUID == null;
    }

    @Override
    public EventType getEventType() {
        return eventType;
    }

    @Override
    public String getStorageKey() {
        return storageKey;
    }

    @Override
    public String getModelData() {
        // Builds the JSON only when no string is cached. Once cached, later changes to the holder,
        // such as those from commitModelData, are not reflected.
        if ((modelData == null) && (modelDataHolder != null)) {
            modelData = modelDataHolder.toJsonString();
        }
        return modelData;
    }

    @Override
    public int hashCode() {
        int result = eventNumber;
        result = 31 * result + eventType.hashCode();
        result = 31 * result + sessionId.hashCode();
        result = 31 * result + (correlationUUID != null ? correlationUUID.hashCode() : 0);
        result = 31 * result + (modelData != null ? modelData.hashCode() : 0);
        result = 31 * result + (encryption != null ? encryption.hashCode() : 0);
        result = 31 * result + (visualPayload != null ? visualPayload.hashCode() : 0);
        result = 31 * result + (storageKey != null ? storageKey.hashCode() : 0);
        result = 31 * result + (integrationId != null ? integrationId.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(metadataPayload);
        result = 31 * result + (encrypted ? 1 : 0);
        result = 31 * result + numEventsInBatch;
        return result;
    }

    @Override
    public void commitModelData() {
        // Restamps the holder with the current sModelId, which may have moved since construction.
        if (modelDataHolder != null) {
            modelDataHolder.setCorrelationId(sModelId);
        }
    }

    @Override
    public int size() {
        // Sums the snapshot size and the data length in characters, and does not cache any JSON it
        // builds. For example, a 1000-byte snapshot with 250 characters of JSON gives 1250.
        int sizeInBytes = 0;
        if (visualPayload != null) {
            sizeInBytes = visualPayload.getSize();
        }
        int dataSize = 0;
        String data = modelData != null ? modelData : (modelDataHolder != null ? modelDataHolder.toJsonString() : null);
        if (data != null) {
            dataSize = data.length();
        }
        // Metadata length counts only when there is no model text, so an encrypted event with a
        // 400-byte blob and no snapshot reports 400.
        if (dataSize == 0 && metadataPayload != null) {
            dataSize = metadataPayload.length;
        }
        return sizeInBytes + dataSize;
    }

    @Override
    public String getEncryption() {
        return encryption;
    }

    @Override
    public String getIntegrationId() {
        return integrationId;
    }

    @Override
    public boolean isEncrypted() {
        return encrypted;
    }

    @Override
    public int getNumEventsInBatch() {
        return numEventsInBatch;
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public String getCorrelationUUIDString() {
        return correlationUUID != null ? correlationUUID.toString() : "";
    }

    @Override
    public VisualPayload getVisualPayload() {
        return visualPayload;
    }

    @Override
    public byte[] getMetadataPayload() {
        return metadataPayload;
    }

    public UUID getCorrelationId() {
        return correlationUUID;
    }

    public EventType getEventTypeValue() {
        return eventType;
    }

    public static String nullableToString(Object value) {
        // Used by toString to print the literal NULL for absent values.
        return value != null ? value.toString() : "NULL";
    }

    @Override
    public String toString() {
        // Serialises the holder afresh on each call, so logging a holder-based event rebuilds its
        // JSON.
        return "EventImpl{" +
                "eventNumber=" + eventNumber +
                ", eventType=" + eventType.name() +
                ", sessionId='" + sessionId + '\'' +
                ", integrationId='" + nullableToString(integrationId) + '\'' +
                ", encryption='" + encryption + '\'' +
                ", correlationUUID='" + correlationUUID + '\'' +
                ", desc='" + nullableToString(modelData) + '\'' +
                ", modelData=" + (modelDataHolder != null ? modelDataHolder.toJsonString() : "NULL") +
                ", visualPayloadSize=" + (visualPayload != null ? visualPayload.getSize() : 0) +
                ", storageKey='" + nullableToString(storageKey) + '\'' +
                ", metadataPayLoadSize=" + (metadataPayload != null ? metadataPayload.length : 0) +
                ", isEncrypted=" + encrypted +
                ", numEventsInBatch=" + numEventsInBatch +
                '}';
    }
}
