/*
 * Turns captured HTTP transactions into PayLoad events. It wraps connection streams in capturing
 * streams, schedules a delayed completion callback, and builds one HttpEvent from request and
 * response data when a transaction reports. Completion runs one second later on the Payload queue
 * and calls the listener's onStatusCode. If scheduling fails, the listener is instead notified at
 * once with STATUS_FAILURE. Filter lookups are inherited from CaptureBase.
 */
package com.soltefen.mobile.http;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.scheduling.TaskScheduler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

public class PayloadReporter extends CaptureBase {

    /**
     * These are the status values passed to onStatusCode. InstrumentedHttpURLConnection forwards
     * them as the response status of the event.
     */
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILURE = 2;
    public static final Logger LOG = LogFactory.getLogger(PayloadReporter.class);

    public final EventManager eventSink;
    public final TaskScheduler scheduler;

    public PayloadReporter(EventManager sink, AgentConfig agentConfig, TaskScheduler scheduler) {
        super(agentConfig);
        eventSink = sink;
        this.scheduler = scheduler;
    }

    public PayloadInputStream wrapInputStream(InputStream inputStream, PayloadListener listener, int bufferSize) {
        // A null stream returns null, so a missing delegate stream passes through unchanged. The
        // listener is attached before the wrapper is returned.
        if (inputStream == null) {
            return null;
        }
        PayloadInputStream is = new PayloadInputStream(inputStream, bufferSize);
        is.setListener(listener);
        return is;
    }

    /**
     * No listener is attached. The request body is read back later from the returned stream during
     * reportRequest.
     */
    public PayloadCaptureStream wrapOutputStream(OutputStream outputStream, int bufferSize) {
        if (outputStream == null) {
            return null;
        }
        return new PayloadCaptureStream(outputStream, bufferSize);
    }

    public void reportRequest(HttpTransaction httpTransaction, byte[] response, long responseLength,
                       boolean responseStreamPrefix, int status) throws IOException {
        PayloadCaptureStream is = httpTransaction.getRequestPayload();
        byte[] payload = null;
        long payloadLength = 0;
        boolean payloadStreamPrefix = false;
        // A request body exists only if getOutputStream was called on the connection. Otherwise
        // the payload stays null with length 0 and no truncation.
        if (is != null) {
            payload = is.getCapturedBytes();
            payloadLength = is.getBytesWritten();
            payloadStreamPrefix = is.isTruncated();
        }
        ViewEvent viewEvent = new ViewEvent(RAW_CAPTURE);
        // The request side always carries status 0; only the response side carries the status
        // passed in.
        PayloadData requestPayload = new PayloadData(httpTransaction.getRequestHeaders(), payload, payloadLength, payloadStreamPrefix, 0);
        PayloadData responsePayload = new PayloadData(httpTransaction.getResponseHeaders(), response, responseLength, responseStreamPrefix, status);
        // For example, a start at 1000 ms and an end at 1250 ms gives a roundTrip of 250.
        long roundTrip = httpTransaction.getResponseEndTime() - httpTransaction.getRequestStartTime();
        // getResponseCode2 can throw IOException, which leaves this method before dispatch, so no
        // event is sent.
        HttpEvent httpEvent = new HttpEvent(httpTransaction.getUrl().toExternalForm(), httpTransaction.getRequestMethod(), httpTransaction.getResponseCode2(), requestPayload, responsePayload, roundTrip, httpTransaction.getRequestStartTime(), 1);
        viewEvent.putProperty("rawhttp", httpEvent);
        eventSink.dispatch(EventManager.EventType.PayLoad, viewEvent);
    }

    public void scheduleCompletion(final PayloadListener payloadListener) {
        try {
            // During the one-second delay the app can still open the response stream. If it does,
            // onStatusCode finds inputStreamRequested set and the body path reports instead.
            scheduler.scheduleOnQueue(new Runnable() {
                @Override
                public void run() {
                    notifyCompletion(payloadListener, STATUS_SUCCESS);
                }
            }, TaskScheduler.QueueKind.Payload, 1L, TimeUnit.SECONDS);

        } catch (Exception e) {
            LOG.log('e', "Failed scheduling payload event", e);
            // On failure the listener is notified on the calling thread right away, and that can
            // still produce a report without a body, using status 2.
            notifyCompletion(payloadListener, STATUS_FAILURE);
        }
    }

    /**
     * Listener exceptions, including IOException from reporting, are caught and logged, so a
     * failed report never reaches the scheduler or the caller.
     */
    public final void notifyCompletion(PayloadListener payloadListener, int status) {
        try {
            payloadListener.onStatusCode(status);
        } catch (Exception e) {
            LOG.log('e', "Failed handling payload event", e);
        }
    }
}
