/*
 * Turns a list of events into batch events ready for upload. batchEvents sorts the events by
 * session id and passes already-encrypted events through unchanged. It writes every other event as
 * binary records into a gzip stream for model data and into a plain stream for visual payloads,
 * which are encrypted one record at a time. A new batch starts when the session id changes or when
 * the open batch reaches the record count the BatchSizer allows. createBatch then closes the gzip
 * stream, encrypts the compressed bytes and wraps them in a batchEvent, with one payload pair per
 * call shared by every batch. transform is the Transformer entry point and uses the splitter set
 * through the constructor or setSplitter.
 */
package com.soltefen.mobile.config;

import android.text.TextUtils;
import android.util.Pair;

import com.soltefen.mobile.config2.EncryptionManager;
import com.soltefen.mobile.event.BatchSizer;
import com.soltefen.mobile.event.Event2;
import com.soltefen.mobile.event.EventImpl;
import com.soltefen.mobile.event.VisualPayload;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.errors.AgentRuntimeException;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.storage.Encryptor;
import com.soltefen.mobile.util.KeepForReflection;
import com.soltefen.mobile.util.Transformer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.zip.GZIPOutputStream;

@KeepForReflection
public class EventBatcher implements Transformer<List<Event2>, Collection<Event2>> {
    /**
     * Header used for a record that has no correlation UUID or no encryption value.
     */
    public static final String EMPTY_JSON = "{}";
    public static final String UUID_JSON_FORMAT = "{ \"uuid\":\"%s\"}";
    public static final String ENCRYPTION_KEY_JSON_FORMAT = "{ \"encryptionKey\":\"%s\"}";
    public static final Logger LOG = LogFactory.getLogger(EventBatcher.class);

    /**
     * Supplies the payload pair, encrypts each visual payload, and encrypts each finished
     * compressed batch.
     */
    public final EncryptionManager encoder;
    /**
     * May be null, in which case batches split only on session change.
     */
    public BatchSizer splitter;

    /**
     * Closing the gzip stream first writes its remaining compressed data and trailer into
     * outPutStream, so this close must come before the buffer is read. Returns null when the
     * buffer is empty or an IOException occurs, and callers skip null. Visual bytes are used as
     * they are, because each visual record was already encrypted when it was written.
     */
    public final Event2 createBatch(ByteArrayOutputStream visualOutPutStream,
                               ByteArrayOutputStream outPutStream, GZIPOutputStream zipOutputStream,
                               int lastEventNumber, String sessionId, int recordCount,
                               Pair<String, Encryptor> payloadPair, String mIntegrationId) {
        Event2 batchIs = null;
        try {
            zipOutputStream.close();
            if (outPutStream.size()==0) return batchIs;
            byte[] buffer = outPutStream.toByteArray();
            VisualPayload visualPayload = null;
            if (visualOutPutStream.size() > 0) {
                byte[] buffer2 = visualOutPutStream.toByteArray();
                visualPayload = new VisualPayload(buffer2, buffer2.length);
            }
            // Encryption is applied after compression, using the Encryptor from the payload pair.
            buffer = encoder.encrypt(buffer, payloadPair.second);
            batchIs = new EventImpl(sessionId, EventType.batchEvent, buffer, visualPayload, lastEventNumber, payloadPair.first, null, null, recordCount, mIntegrationId);
        } catch (IOException e) {
            LOG.log('e',"failed generating batch count %d", e, recordCount);
        }
        return batchIs;
    }

    public EventBatcher(EncryptionManager encoder, BatchSizer splitter) {
        this.encoder = encoder;
        this.splitter = splitter;
    }

    public EventBatcher setSplitter(BatchSizer splitter) {
        this.splitter = splitter;
        return this;
    }

    /**
     * Wraps the checked IOException from batchEvents in AgentRuntimeException, because the
     * Transformer signature declares none.
     */
    @Override
    public Collection<Event2> transform(List<Event2> input) {
        try {
            return batchEvents(input, splitter);
        } catch (IOException e) {
            throw new AgentRuntimeException(e);
        }
    }

    /**
     * Null or empty input returns an empty immutable set. Otherwise the caller's list is sorted in
     * place. Collections.sort is stable, so events from the same session keep their original
     * relative order. The result is a HashSet, so batches come back in no particular order.
     */
    public Collection<Event2> batchEvents(List<Event2> relevantEvents, BatchSizer splitter) throws IOException {
        Collection<Event2> batches = Collections.emptySet();
        if (relevantEvents != null && !relevantEvents.isEmpty()) {
            Collections.sort(relevantEvents, EVENT_COMPARATOR);
            int recordsCount = 0;
            int lastEventNumber = 0;
            int startRange = 0;
            Pair<String, Encryptor> payloadPair = null;
            String integrationId = null;
            // The first batch takes the session and integration id of the first event after
            // sorting.
            String sessionId = relevantEvents.get(0).getSessionId();
            integrationId = relevantEvents.get(0).getIntegrationId();
            ByteArrayOutputStream visualOutPutStream = new ByteArrayOutputStream();
            ByteArrayOutputStream outPutStream = new ByteArrayOutputStream();
            GZIPOutputStream zipOutputStream = new GZIPOutputStream(outPutStream);
            batches = new HashSet<>();
            int start = 0;
            int end = relevantEvents.size();
            // One payload pair serves every batch built in this call.
            payloadPair = encoder.getPayloadPair();
            // A pending split survives an event that failed before its records were written
            boolean split = false;
            for (Event2 e : relevantEvents) {
                // start counts every event visited, including encrypted and failing ones, so start
                // - 1 is the current event's index in the list.
                start++;
                try {
                    // Encrypted events become separate results as they are and are not counted as
                    // records.
                    if (e.isEncrypted()) {
                        batches.add(e);
                        continue;
                    }
                    // clickMap events are recorded with the userEvent type code.
                    EventType eventType = (e.getEventType() == EventType.clickMap) ? EventType.userEvent : e.getEventType();
                    int eventTypeCode = eventType.getCode();
                    if (!sessionId.equals(e.getSessionId())) {
                        split = true;
                    }
                    if (splitter != null) {
                        // The limit is recomputed for each event over the list from the open
                        // batch's first index to the end. For example, if it returns 3 and three
                        // records are already written, the fourth event opens a new batch.
                        int maxAllowedEvents = splitter.countWithinLimit(relevantEvents.subList(startRange, relevantEvents.size()));
                        int allowed = recordsCount;
                        // Splits once the open batch holds as many records as allowed, so the
                        // next event starts a new batch instead of going over the limit.
                        if (allowed > 0 && allowed >= (maxAllowedEvents)) {
                            split = true;
                        }
                    }

                    if (split) {

                        // A split with no records written yet simply swaps in fresh streams
                        // without emitting an empty batch.
                        if (recordsCount > 0) {
                            // The batch being closed is labelled with the session and integration
                            // id it was filled with.
                            Event2 b = createBatch(visualOutPutStream, outPutStream, zipOutputStream, lastEventNumber,
                                    sessionId, recordsCount, payloadPair, integrationId);
                            if (b != null) {
                                batches.add(b);
                            }
                        }
                        closeStreams(visualOutPutStream, outPutStream);
                        sessionId = e.getSessionId();
                        integrationId = e.getIntegrationId();
                        visualOutPutStream = new ByteArrayOutputStream();
                        outPutStream = new ByteArrayOutputStream();
                        zipOutputStream = new GZIPOutputStream(outPutStream);
                        recordsCount = 0;
                        // The event that caused the split is the first event of the new range,
                        // which is what countWithinLimit measures from.
                        startRange = start - 1;
                    }
                    split = false;
                    // The batch carries the event number of the last event it took.
                    lastEventNumber = e.getEventNumber();

                    // Each record: event number, event type code, JSON header length, JSON header, payload length, payload
                    int eventNumber = e.getEventNumber();
                    byte[] visualBuffer = null;
                    if (e.getVisualPayload() != null) {
                        visualBuffer = e.getVisualPayload().getData();
                    }
                    String correlationHeader = EMPTY_JSON;
                    // The visual record is written first. If there is one, the model record uses
                    // the next number: event 10 with a visual payload gives visual record 10 and
                    // model record 11, while lastEventNumber stays 10.
                    if (visualBuffer != null) {
                        visualBuffer = encoder.encrypt(visualBuffer, payloadPair.second);
                        int visualEventSize = visualBuffer.length;
                        writeInt(eventNumber, visualOutPutStream);
                        writeInt(eventTypeCode, visualOutPutStream);
                        // The correlation UUID header is only added to visual records.
                        if (!TextUtils.isEmpty(e.getCorrelationUUIDString())) {
                            correlationHeader = String.format(UUID_JSON_FORMAT, e.getCorrelationUUIDString());
                        }
                        writeInt(correlationHeader.length(), visualOutPutStream);
                        visualOutPutStream.write(correlationHeader.getBytes());
                        writeInt(visualEventSize, visualOutPutStream);
                        visualOutPutStream.write(visualBuffer);
                        eventNumber++;
                    }
                    byte[] buffer = e.getModelData().getBytes();
                    int eventSize = buffer.length;
                    writeInt(eventNumber, zipOutputStream);
                    writeInt(eventTypeCode, zipOutputStream);
                    String encryptionHeader = EMPTY_JSON;
                    if (!TextUtils.isEmpty(e.getEncryption())) {
                        encryptionHeader = String.format(ENCRYPTION_KEY_JSON_FORMAT, e.getEncryption());
                    }
                    writeInt(encryptionHeader.length(), zipOutputStream);
                    zipOutputStream.write(encryptionHeader.getBytes());
                    writeInt(eventSize, zipOutputStream);
                    zipOutputStream.write(buffer);

                    // Counted once per event, even when the event also wrote a visual record.
                    ++recordsCount;
                } catch (Exception ex) {
                    // A failing event is logged and skipped, and batching continues with the next
                    // event.
                    LOG.log('e',"Exception when batching event %s", ex, e);
                }
            }

            // The last open batch is emitted after the loop, using the session and integration id
            // it was filled with.
            if (recordsCount > 0) {
                // The final batch uses the integration id of the session it was filled with.
                Event2 b = createBatch(visualOutPutStream, outPutStream, zipOutputStream, lastEventNumber, sessionId, recordsCount, payloadPair, integrationId);
                if (b != null) {
                    batches.add(b);
                }

            }
            closeStreams(visualOutPutStream, outPutStream);

        } else {
            LOG.log('d',"Events are empty, no batches are created");
        }
        return batches;
    }

    // Writes the value as 4 bytes, big-endian
    public final void writeInt(int val, OutputStream oStream) throws IOException {
        byte[] b = new byte[4];
        b[0] = ((byte) (val >>> 24));
        b[1] = ((byte) (val >>> 16));
        b[2] = ((byte) (val >>> 8));
        b[3] = ((byte) val);
        oStream.write(b);
    }

    /**
     * Closes the model stream first and then the visual stream; an IOException is logged, not
     * thrown.
     */
    public final void closeStreams(ByteArrayOutputStream visualOutPutStream, ByteArrayOutputStream outPutStream) {
        try {
            outPutStream.close();
            visualOutPutStream.close();
        } catch (IOException e) {
            LOG.log('e', "io exception when attempting to close ByteArrayOutputStream used for batching", e);
        }
    }

    /**
     * Orders events by session id alone, using String's lexicographic compareTo, so events with
     * equal session ids compare equal.
     */
    public static final Comparator<Event2> EVENT_COMPARATOR = new Comparator<Event2>() {
        @Override
        public int compare(Event2 e1, Event2 e2) {
            return e1.getSessionId().compareTo(e2.getSessionId());
        }
    };
}
