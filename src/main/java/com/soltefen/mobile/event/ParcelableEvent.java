/*
 * Wraps an Event2 so that it can cross an Android Parcel. A leading byte selects one of two field
 * layouts. Encrypted events are written with a metadata byte array and a storage key, and others
 * with a model-data string. Each read method must consume fields in exactly the order its matching
 * write method produced them. Read failures are logged and turn into a null event; write failures
 * after validation are logged and can leave the parcel partly written.
 */
package com.soltefen.mobile.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

public class ParcelableEvent implements Parcelable {

    public static final Logger LOG = LogFactory.getLogger(ParcelableEvent.class);
    /**
     * Flag byte written first; createFromParcel treats any value other than 1 as the JSON layout.
     */
    private static final byte ENCRYPTED = 1;
    private static final byte PLAINTEXT = 0;

    public static final Parcelable.Creator<ParcelableEvent> CREATOR = new Parcelable.Creator<ParcelableEvent>() {

        @Override
        public ParcelableEvent createFromParcel(Parcel in) {
            try {
                byte encrypted = in.readByte();

                // The flag byte has already been consumed, so both readers start at the session
                // id.
                return  encrypted == ENCRYPTED ? readBinaryEvent(in) : readJsonEvent(in);
            } catch (Exception e) {
                LOG.log('e',"exception %s when creating event from parcel", e.getMessage());
            }

            return null;
        }

        @Override
        public ParcelableEvent[] newArray(int size) {
            return new ParcelableEvent[size];
        }
    };

    public static ParcelableEvent readJsonEvent(Parcel in) {
        return readJsonEventBody(in);
    }

    public static ParcelableEvent readBinaryEvent(Parcel in) {
        return readBinaryEventBody(in);
    }

    /**
     * Reads the layout that writeBinaryEvent produces: four strings, a type ordinal,
     * length-prefixed metadata, two counts, an optional visual payload and the storage key.
     */
    public static ParcelableEvent readBinaryEventBody(final Parcel in) {
        final String sessionId = in.readString();
        final String integrationId = in.readString();
        final String encryption = in.readString();
        final String correlationUUID = in.readString();
        // The type is stored as its ordinal, so writer and reader need the same EventType
        // declaration order.
        final EventType eventType = EventType.values()[in.readInt()];
        final int metadataSize = in.readInt();
        // The array is sized from the length int written just before it, so readByteArray receives
        // an array of the length the writer stored.
        final byte[] bytes = new byte[metadataSize];
        in.readByteArray(bytes);
        final int eventNumber = in.readInt();
        final int numEventsInBatch = in.readInt();
        final int dataLen = in.readInt();
        byte[] data = null;
        // A length of 0 means the writer wrote no payload bytes, so none are read and the payload
        // stays null.
        if (dataLen != 0) {
            data = new byte[dataLen];
            in.readByteArray(data);
        }
        // The storage key comes last because writeBinaryEvent writes it after the payload.
        final String storageKey = in.readString();

        VisualPayload payload = null;
        if (dataLen != 0) {
            payload = new VisualPayload(data, dataLen);
        }
        final EventImpl eventData = new EventImpl(sessionId,
                                                  eventType,
                                                  bytes,
                                                  payload,
                                                  eventNumber,
                                                  storageKey,
                                                  correlationUUID,
                                                  encryption,
                                                  numEventsInBatch,
                                                  integrationId);

        return new ParcelableEvent(eventData);
    }
    
    /**
     * Mirrors writeJsonEvent. The model data replaces the metadata bytes, no storage key follows
     * the payload, and so the shorter EventImpl constructor is used.
     */
    public static ParcelableEvent readJsonEventBody(final Parcel in) {
        final String sessionId = in.readString();
        final String integrationId = in.readString();
        final String encryption = in.readString();
        final String correlationUUID = in.readString();
        final EventType eventType = EventType.values()[in.readInt()];
        final String modelData = in.readString();
        final int eventNumber = in.readInt();
        final int numEventsInBatch = in.readInt();
        final int dataLen = in.readInt();
        byte[] data = null;
        if (dataLen != 0) {
            data = new byte[dataLen];
            in.readByteArray(data);
        }

        VisualPayload payload = null;
        if (dataLen != 0) {
            payload = new VisualPayload(data, dataLen);
        }
        final EventImpl eventData = new EventImpl(sessionId,
                                                  eventType,
                                                  modelData,
                                                  payload,
                                                  eventNumber,
                                                  correlationUUID,
                                                  encryption,
                                                  numEventsInBatch,
                                                  integrationId);

        return new ParcelableEvent(eventData);
    }

    /**
     * The wrapped event; the write methods read every field they serialize from it.
     */
    public final Event2 eventData;

    public ParcelableEvent(Event2 eventData){
        this.eventData = eventData;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public final void writeBinaryEvent(Parcel parcel) {
        parcel.writeByte(ENCRYPTED);
        parcel.writeString(eventData.getSessionId());
        parcel.writeString(eventData.getIntegrationId());
        parcel.writeString(eventData.getEncryption());
        parcel.writeString(eventData.getCorrelationUUIDString());
        parcel.writeInt(eventData.getEventType().ordinal());
        byte[] metadataPayload =  eventData.getMetadataPayload();
        // The explicit length lets the reader allocate an exact-size array before calling
        // readByteArray.
        parcel.writeInt(metadataPayload.length);
        parcel.writeByteArray(metadataPayload);
        parcel.writeInt(eventData.getEventNumber());
        parcel.writeInt(eventData.getNumEventsInBatch());
        VisualPayload visualPayload = eventData.getVisualPayload();
        // Only the first getSize() bytes of the payload buffer are written, and the length is
        // written first so that the reader knows how many to expect.
        if (visualPayload != null) {
            parcel.writeInt(visualPayload.getSize());
            parcel.writeByteArray(visualPayload.getData(), 0, visualPayload.getSize());
        } else {
            // 0 stands for no visual payload, which the reader uses to skip the byte array.
            parcel.writeInt(0);
        }
        parcel.writeString(eventData.getStorageKey());
    }


    /**
     * Same order as writeBinaryEvent up to the payload, with model data in place of the metadata
     * bytes and no storage key.
     */
    public final void writeJsonEvent(Parcel parcel) {
        parcel.writeByte(PLAINTEXT);
        parcel.writeString(eventData.getSessionId());
        parcel.writeString(eventData.getIntegrationId());
        parcel.writeString(eventData.getEncryption());
        parcel.writeString(eventData.getCorrelationUUIDString());
        parcel.writeInt(eventData.getEventType().ordinal());
        parcel.writeString(eventData.getModelData());
        parcel.writeInt(eventData.getEventNumber());
        parcel.writeInt(eventData.getNumEventsInBatch());
        VisualPayload visualPayload = eventData.getVisualPayload();
        if (visualPayload != null) {
            parcel.writeInt(visualPayload.getSize());
            parcel.writeByteArray(visualPayload.getData(), 0, visualPayload.getSize());
        } else {
            parcel.writeInt(0);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either model data or a metadata payload is enough, except that an encrypted event
        // always needs the metadata payload written by writeBinaryEvent.
        if(( eventData.getModelData() == null && eventData.getMetadataPayload() == null)
                || (eventData.isEncrypted() && eventData.getMetadataPayload() == null)
                || eventData.getSessionId() == null) {
            throw new IllegalArgumentException("An event must have at least a session id and a json description!");
        }

        try {
            // The flag written by each method must match this choice, or createFromParcel would
            // read the wrong layout.
            if (eventData.isEncrypted()) {
                writeBinaryEvent(dest);
            } else {
                writeJsonEvent(dest);
            }
        } catch (Exception e) {
            LOG.log('e',"exception %s when writing event to parcel", e.getMessage());
        }
    }

    public Event2 getEventData() {
        return this.eventData;
    }
}
