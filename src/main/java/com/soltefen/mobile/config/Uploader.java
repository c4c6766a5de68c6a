package com.soltefen.mobile.config;

import com.soltefen.mobile.dispatch.DurationCounter;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.errors.ApplicationNotDefinedException;

import java.net.ConnectException;
import java.util.Map;
import java.util.UUID;

/**
 * Transport used for configuration fetches and for uploading events, batches and reports; each
 * send returns whether it succeeded.
 */
public interface Uploader {

    /**
     * Uploader states; the values are distinct integers, not bit flags.
     */
    int STATE_IDLE = 0x0;
    int STATE_SENDING = 0x1;
    int STATE_RETRY = 0x2;
    int STATE_FAILED = 0x3;


    /**
     * Fetches the configuration from server.
     *
     * @return the configuration file as String.
     * @throws ConnectException - when problems occur while connecting to the server.
     * @throws ApplicationNotDefinedException - when application not defined.
     */
    String fetchConfiguration() throws ConnectException, ApplicationNotDefinedException;


    /**
     * Fetches the configuration from server with headers.
     *
     * @param headers the headers of the request.
     * @return the configuration file as String.
     * @throws ApplicationNotDefinedException - when application not defined.
     * @throws ConnectException - when problems occur while connecting to the server.
     */
    String fetchConfigurationWithHeaders(Map<String, String> headers) throws ApplicationNotDefinedException, ConnectException;


    /**
     * The body is passed as Object so each implementation decides what payload types it accepts.
     */
    boolean sendPayload(String url, Object outPutStream, Map<String, String> headers, String method, DurationCounter counter, String sessionId);

    boolean sendEvent(String json, String correlationUUIDString, int eventNumber, EventType type, UUID sessionId, String eventOrderCorrelationId, DurationCounter counter, String sessionId2);

    boolean sendBinaryEvent(byte[] buffer, String correlationUUIDString, int encryptionMethod, EventType type,
                            String eventEncryption, UUID sessionId, String eventOrderCorrelationId,
                            DurationCounter counter, String sessionId2);

    /**
     * numOfevents is the record count of the batch, as produced by EventBatcher.
     */
    boolean sendBinaryBatch(byte[] ret, String integrationId, int numOfevents, String
            uuidString, int encryptionMethod, DurationCounter counter, String sessionId);

    boolean sendBinaryReport(byte[] buffer, String integrationId, int encryptionMethod, String
            encryption, UUID sessionId, DurationCounter counter, String sessionId2);

    boolean sendBinary(byte[] buffer, String integrationId, int numOfevents, UUID sessionId,
                       DurationCounter counter, String sessionId2);

    /**
     * Reports whether uploading is currently enabled.
     */
    boolean isEnabled();
}
