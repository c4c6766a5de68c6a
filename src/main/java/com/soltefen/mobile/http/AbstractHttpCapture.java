/*
 * Turns a completed OkHttp response into an HttpEvent and hands it to the event manager.
 * handleResponse is the entry point. It stamps the end time, rebuilds the response with
 * network-level headers, wraps it in an OkHttpEventData and asks getFilters for a model. Only when
 * a model comes back are the request and response payloads built, capped at that model's
 * maxPayLoadSize, and the event dispatched. The payload builders turn IOException and
 * NullPointerException into an empty PayloadData, so one bad body does not drop the whole event.
 */
package com.soltefen.mobile.http;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public abstract class AbstractHttpCapture extends CaptureBase {

    public static final Logger LOG4 = LogFactory.getLogger(AbstractHttpCapture.class);
    /**
     * Receives every event built by sendEvent; set once in the constructor.
     */
    public final EventManager eventSink;


    public AbstractHttpCapture(EventManager eventManager, AgentConfig config) {
        super(config);
        eventSink = eventManager;
    }

    /**
     * Duration is response end minus request start, so a start of 1000 and an end of 1250 give
     * 250. The library type is fixed to TYPE_OKHTTP because the transaction is OkHttp-based.
     */
    public final HttpEvent createHttpEvent(OkHttpEventData transaction, PayloadData requestPayload,
                                           PayloadData responsePayload) throws IOException {
        String url = transaction.getUrl().toString();
        String method = transaction.getRequestMethod();
        int responseCode = transaction.getResponseCode2();
        long duration = transaction.getResponseEndTime() - transaction.getRequestStartTime();
        return new HttpEvent(url, method, responseCode, requestPayload, responsePayload, duration, transaction.getRequestStartTime(), HttpEvent.TYPE_OKHTTP);
    }

    /**
     * Wraps the event in a ViewEvent named rawCapture, under the property key rawhttp, and
     * dispatches it with the PayLoad event type.
     */
    public final void sendEvent(HttpEvent event) {
        ViewEvent ev = new ViewEvent("rawCapture");
        ev.putProperty("rawhttp", event);
        eventSink.dispatch(EventManager.EventType.PayLoad, ev);
    }

    public PayloadData buildRequestPayload(Request request, String host, OkHttpEventData transaction, int maxLen) {
        PayloadData result;
        try {
            RequestBody body = request.body();
            // A missing body counts as length 0, and OkHttp reports -1 for an unknown length.
            // Either way the body read below is skipped.
            long contentLength = body != null ? body.contentLength() : 0;
            boolean truncated = false;
            byte[] bodyBytes = null;
            // The body is read only when its declared length is positive and at most twice maxLen.
            // With maxLen 4096, a 5000-byte body is read, cut to 4096 bytes and marked truncated.
            // A 9000-byte body is not read at all, leaving body null, truncated false and size
            // 9000.
            if ((contentLength > 0) && (contentLength <= (maxLen * 2))) {
                Buffer buffer = new Buffer();
                // writeTo serializes the whole body into the buffer; only the first byteCount
                // bytes are then taken out.
                body.writeTo(buffer);
                long byteCount = contentLength > maxLen ? maxLen : contentLength;
                bodyBytes = buffer.readByteArray(byteCount);
                truncated = contentLength > maxLen;
            }
            // getRequestHeaders builds a fresh map on each call, so adding Host here changes only
            // the map stored in this payload.
            Map<String, List<String>> headers = transaction.getRequestHeaders();
            if (host != null && headers != null && !headers.containsKey("Host")) {
                headers.put("Host", Collections.singletonList(host));
            }
            // size is the declared content length even when fewer bytes were kept; flags is passed
            // as 0.
            result = new PayloadData(headers, bodyBytes, contentLength, truncated, 0);
        } catch (IOException | NullPointerException e) {
            result = PayloadData.empty();
            LOG4.log('e', "failed to create requestPayLoadData", e);
        }
        return result;
    }

    public PayloadData buildResponsePayload(Response response, OkHttpEventData transaction, int maxLen) {
        PayloadData result;
        try {
            boolean truncated = false;
            long contentLength = 0;
            byte[] bodyBytes = null;
            ResponseBody responseBody;
            // Each null check short-circuits, so a missing response, body or source leaves body
            // null and size 0.
            if (response != null && (responseBody = response.body()) != null && responseBody.source() != null) {

                BufferedSource source = responseBody.source();
                // Reads at most maxLen + 1 bytes into the source's buffer. If the body ends within
                // that, size is the actual byte count; otherwise the declared Content-Length is used.
                // Copying from offset 0 leaves the buffered bytes in place for the app.
                boolean hasMore = source.request(maxLen + 1L); // Buffer only what is captured.
                long buffered = source.getBuffer().size();
                // With maxLen 4096, a 100-byte body gives size 100 and no truncation. A 10000-byte
                // body gives 4096 captured bytes, truncated true, and a size taken from
                // contentLength(), which OkHttp reports as -1 when unknown.
                contentLength = hasMore ? responseBody.contentLength() : buffered;
                if (buffered > 0) {
                    Buffer buffer = new Buffer();
                    // The source's buffer may hold more than was requested, so the copy is capped
                    // at maxLen.
                    long byteCount = buffered > maxLen ? maxLen : buffered;
                    source.getBuffer().copyTo(buffer, 0, byteCount);
                    bodyBytes = buffer.readByteArray();
                    truncated = buffered > maxLen;
                }
            }
            // Response headers come from the transaction, so they are the network headers swapped
            // in by handleResponse.
            result = new PayloadData(transaction.getResponseHeaders(), bodyBytes, contentLength, truncated, 0);
        } catch (IOException | NullPointerException e) {
            result = PayloadData.empty();
            LOG4.log('e', "failed to create responsePayLoadData", e);
        }

        return result;
    }

    /**
     * response is typed Object; a value that is not a Response fails the cast. That failure is
     * logged by the catch below like any other exception, rather than thrown to the caller.
     */
    public void handleResponse(Object response, String host, long startTime) {
        // The end time is taken before any capture work, so that work is not counted in the
        // duration.
        long endTime = System.currentTimeMillis();
        if (response == null) {
            return;
        }
        try {
            Response httpResponse = (Response) response;
            // Copies the response and, when a network response exists, swaps in its headers. The
            // captured headers are then those received from the network, not those of the response
            // given to the app.
            Response.Builder builder = new Response.Builder(httpResponse);
            Response responseNullableNetworkResponse = httpResponse.networkResponse();
            if (responseNullableNetworkResponse != null) {
                builder.headers(responseNullableNetworkResponse.headers());
            }
            httpResponse = builder.build();
            OkHttpEventData transaction = new OkHttpEventData(httpResponse, startTime, endTime);
            // getFilters decides whether this transaction is captured at all; null means it is
            // dropped with no event.
            FiltersModel filterModel = getFilters(transaction);
            if (filterModel != null) {
                // The request payload is built before the response payload, and both use the same
                // model's size limit.
                HttpEvent event = createHttpEvent(transaction,
                        buildRequestPayload(httpResponse.request(), host, transaction, filterModel.getMaxPayLoadSize()),
                        buildResponsePayload(httpResponse, transaction, filterModel.getMaxPayLoadSize())
                );
                sendEvent(event);
            }
        } catch (Exception e) {
            LOG4.log('e', "SendHttpEvent Error", e);
        }
    }
}
