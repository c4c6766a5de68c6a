/*
 * Wraps an HttpURLConnection and forwards every call to the delegate, while recording timing,
 * mirroring request headers, capturing request and response bodies, and reporting the transaction
 * through PayloadReporter. Response accessors record the start time and schedule a delayed
 * completion that ends in onStatusCode. getInputStream and getErrorStream instead return a
 * capturing stream with this object as its listener, so onPayload can report with the body.
 * Because those stream methods set inputStreamRequested, a completion task that runs later leaves
 * reporting to the stream path. The atomic reported flag lets reportRequest forward at most one
 * report, whichever path arrives first.
 */
package com.soltefen.mobile.http;

import android.annotation.TargetApi;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.strings.StringBuilderFactory;
import com.soltefen.mobile.util.Exposed;
import com.soltefen.mobile.util.ValueUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class InstrumentedHttpURLConnection extends HttpURLConnection implements PayloadListener, HttpTransaction {

    public static final Logger LOG = LogFactory.getLogger(InstrumentedHttpURLConnection.class);
    /**
     * getURL, toString, equals and hashCode all answer from this delegate rather than from the
     * superclass state built by super(url).
     */
    public final HttpURLConnection delegate;
    public final PayloadReporter reporter;
    /**
     * This is the request-body capture limit passed to wrapOutputStream. Response-body limits come
     * from the matched FiltersModel instead.
     */
    public final int bufferSize;
    /**
     * HttpURLConnection.getRequestProperties throws IllegalStateException once the connection is
     * connected, so the report reads request headers from this map. It starts with a Host entry
     * taken from the URL.
     */
    public final Map<String, List<String>> requestHeaders;

    public PayloadCaptureStream requestPayload;
    /**
     * completionScheduled stops the many response accessors from scheduling completion more than
     * once. inputStreamRequested makes onStatusCode stand aside so the body path does the
     * reporting. Unlike reported, neither field is atomic.
     */
    public boolean completionScheduled, inputStreamRequested;

    /**
     * This is the one-shot gate for reporting. It is atomic because onStatusCode runs from a task
     * on the reporter's queue, while onPayload comes from the stream wrapper, so the two may run
     * on different threads.
     */
    public AtomicBoolean reported = new AtomicBoolean();
    /**
     * A value of zero means "not yet recorded", and recordRequestStart uses that as its flag.
     */
    public long requestStartTime;
    public long responseEndTime;

    public InstrumentedHttpURLConnection(URL url, HttpURLConnection delegate, PayloadReporter reporter, int maxPayload) {
        super(url);
        // A null delegate is rejected here, because every overridden method calls through it.
        if (delegate == null) {
            throw new NullPointerException("Internal url-connection must be provided!");
        }
        this.delegate = delegate;
        this.reporter = reporter;
        this.bufferSize = maxPayload;
        this.requestHeaders = new HashMap<>();
        String host = url.getHost();
        if (host != null) {
            // Arrays.asList gives a fixed-size list, and a later setRequestProperty("Host", ...)
            // replaces it with an ArrayList.
            this.requestHeaders.put(HOST_HEADER, Arrays.asList(host));
        }
    }

    @Override
    public URL getUrl() {
        // Goes through getURL, so the result is the delegate's URL, not the one given to super.
        return this.getURL();
    }

    public Map<String, List<String>> getResponseHeaders() {
        // Copies the delegate's header map so the report gets its own map. The copy is shallow:
        // the value lists are the same objects.
        return new HashMap<>(this.delegate.getHeaderFields());
    }

    public long getResponseContentLength() {
        // Parses the response Content-Length header. What a missing or malformed header yields is
        // decided by ValueUtils.parseLong.
        return ValueUtils.parseLong(delegate.getHeaderField("Content-Length"));
    }

    @Override
    public int getResponseCode2() throws IOException {
        // This is kept apart from getResponseCode so that reporting can read the code without
        // recording a start time or scheduling completion.
        return delegate.getResponseCode();
    }

    @Override
    public Map<String, List<String>> getRequestHeaders() {
        return requestHeaders;
    }

    public long getRequestStartTime() {
        return requestStartTime;
    }

    public long getResponseEndTime() {
        return responseEndTime;
    }

    public long getRequestContentLength() {
        // Reads the delegate's request property rather than requestHeaders. A Content-Length that
        // the HTTP stack adds itself is only seen if the delegate exposes it.
        return ValueUtils.parseLong(delegate.getRequestProperty("Content-Length"));
    }

    // Getters
    @Override
    public boolean getAllowUserInteraction() {
        return delegate.getAllowUserInteraction();
    }

    @Override
    public int getConnectTimeout() {
        return delegate.getConnectTimeout();
    }

    @Override
    public Object getContent(Class[] types) throws IOException {
        // Every response accessor follows this pattern: record the start time if it is unset, call
        // the delegate, then schedule completion. If the delegate throws, this call schedules
        // nothing.
        recordRequestStart();
        final Object content = delegate.getContent(types);
        scheduleCompletion();
        return content;
    }

    @Override
    public Object getContent() throws IOException {
        recordRequestStart();
        final Object content = delegate.getContent();
        scheduleCompletion();
        return content;
    }

    @Override
    public String getContentEncoding() {
        recordRequestStart();
        final String contentEncoding = delegate.getContentEncoding();
        scheduleCompletion();
        return contentEncoding;
    }

    @Override
    public int getContentLength() {
        recordRequestStart();
        final int contentLength = delegate.getContentLength();
        scheduleCompletion();
        return contentLength;
    }

    @Override
    @TargetApi(24)
    public long getContentLengthLong() {
        recordRequestStart();
        final long contentLengthLong = delegate.getContentLengthLong();
        scheduleCompletion();
        return contentLengthLong;
    }

    @Override
    public String getContentType() {
        recordRequestStart();
        final String contentType = delegate.getContentType();
        scheduleCompletion();
        return contentType;
    }

    @Override
    public long getDate() {
        recordRequestStart();
        final long date = delegate.getDate();
        scheduleCompletion();
        return date;
    }

    @Override
    public boolean getDefaultUseCaches() {
        return delegate.getDefaultUseCaches();
    }

    @Override
    public boolean getDoInput() {
        return delegate.getDoInput();
    }

    @Override
    public boolean getDoOutput() {
        return delegate.getDoOutput();
    }

    @Override
    public InputStream getErrorStream() {
        // This is set before filtering, so a completion already scheduled will not report this
        // connection without its body.
        inputStreamRequested = true;
        try {
            FiltersModel filtersModel = reporter.getFilters(this);
            // A null model means the URL is filtered out. Once a report has been sent, a wrapped
            // body would never be reported, so the raw stream is returned instead.
            if (null != filtersModel && !reported.get()) {
                recordRequestStart();
                // wrapInputStream returns null when the delegate has no error stream, which is
                // what the caller would get unwrapped. Unlike the other response accessors, this
                // path schedules no completion.
                return reporter.wrapInputStream(delegate.getErrorStream(), this, filtersModel.getMaxPayLoadSize());
            }
        } catch (IOException e) {
            // A failed filter lookup is logged here, and the unwrapped error stream is returned
            // below.
            LOG.log('e', StringBuilderFactory.newStringBuilder("getErrorStream getStatusCode error: ").append(e.getMessage()).toString(), e);
        }
        return delegate.getErrorStream();
    }

    @Override
    public long getExpiration() {
        recordRequestStart();
        final long expiration = delegate.getExpiration();
        scheduleCompletion();
        return expiration;
    }

    @Override
    public String getHeaderField(int n) {
        recordRequestStart();
        final String headerField = delegate.getHeaderField(n);
        scheduleCompletion();
        return headerField;
    }

    @Override
    public String getHeaderField(String name) {
        recordRequestStart();
        final String headerField = delegate.getHeaderField(name);
        scheduleCompletion();
        return headerField;
    }

    @Override
    public long getHeaderFieldDate(String name, long Default) {
        recordRequestStart();
        final long headerFieldDate = delegate.getHeaderFieldDate(name, Default);
        scheduleCompletion();
        return headerFieldDate;
    }

    @Override
    public int getHeaderFieldInt(String name, int Default) {
        recordRequestStart();
        final int headerFieldInt = delegate.getHeaderFieldInt(name, Default);
        scheduleCompletion();
        return headerFieldInt;
    }

    @Override
    public String getHeaderFieldKey(int n) {
        recordRequestStart();
        final String headerFieldKey = delegate.getHeaderFieldKey(n);
        scheduleCompletion();
        return headerFieldKey;
    }

    @Override
    @TargetApi(24)
    public long getHeaderFieldLong(String name, long Default) {
        recordRequestStart();
        final long headerFieldLong = delegate.getHeaderFieldLong(name, Default);
        scheduleCompletion();
        return headerFieldLong;
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        recordRequestStart();
        final Map<String, List<String>> headerFields = delegate.getHeaderFields();
        scheduleCompletion();
        return headerFields;
    }

    @Override
    public long getIfModifiedSince() {
        return delegate.getIfModifiedSince();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Set before filtering, so onStatusCode skips reporting for this connection from now on.
        inputStreamRequested = true;
        // A null model means the URL is filtered out. Unlike getErrorStream, an IOException from
        // the lookup propagates to the caller.
        FiltersModel filtersModel = reporter.getFilters(this);
        if ((filtersModel == null) || reported.get()) {
            LOG.log('d', "filtering out %s", getUrl().toString());
            return delegate.getInputStream();
        }
        recordRequestStart();
        // The limit comes from the matched filter, not from bufferSize. This object is the
        // wrapper's listener, and onPayload is where a body is reported.
        return reporter.wrapInputStream(delegate.getInputStream(), this, filtersModel.getMaxPayLoadSize());
    }

    @Override
    public boolean getInstanceFollowRedirects() {
        return delegate.getInstanceFollowRedirects();
    }

    @Override
    public long getLastModified() {
        recordRequestStart();
        final long lastModified = delegate.getLastModified();
        scheduleCompletion();
        return lastModified;
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        recordRequestStart();
        // The capture stream is kept so that PayloadReporter.reportRequest can read the request
        // body later. If the delegate returns null, the field becomes null and no request body is
        // reported.
        return requestPayload = reporter.wrapOutputStream(delegate.getOutputStream(), bufferSize);
    }

    @Override
    public Permission getPermission() throws IOException {
        return delegate.getPermission();
    }

    @Override
    public int getReadTimeout() {
        return delegate.getReadTimeout();
    }

    @Override
    public String getRequestMethod() {
        return delegate.getRequestMethod();
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return delegate.getRequestProperties();
    }

    @Override
    public String getRequestProperty(String field) {
        return delegate.getRequestProperty(field);
    }

    @Override
    public int getResponseCode() throws IOException {
        // This is usually the first call to schedule completion. A later getInputStream within the
        // reporter's delay still wins, because onStatusCode then sees inputStreamRequested.
        recordRequestStart();
        final int responseCode = delegate.getResponseCode();
        scheduleCompletion();
        return responseCode;
    }

    @Override
    public String getResponseMessage() throws IOException {
        recordRequestStart();
        final String responseMessage = delegate.getResponseMessage();
        scheduleCompletion();
        return responseMessage;
    }

    @Override
    public URL getURL() {
        return delegate.getURL();
    }

    @Override
    public boolean getUseCaches() {
        return delegate.getUseCaches();
    }

    // Setters
    @Override
    public void setAllowUserInteraction(boolean newValue) {
        delegate.setAllowUserInteraction(newValue);
    }

    @Override
    public void setChunkedStreamingMode(int chunkLen) {
        delegate.setChunkedStreamingMode(chunkLen);
    }

    @Override
    public void setConnectTimeout(int timeoutMillis) {
        delegate.setConnectTimeout(timeoutMillis);
    }

    @Override
    public void setDefaultUseCaches(boolean newValue) {
        delegate.setDefaultUseCaches(newValue);
    }

    @Override
    public void setDoInput(boolean newValue) {
        delegate.setDoInput(newValue);
    }

    @Override
    public void setDoOutput(boolean newValue) {
        delegate.setDoOutput(newValue);
    }

    @Override
    public void setFixedLengthStreamingMode(int contentLength) {
        delegate.setFixedLengthStreamingMode(contentLength);
    }

    @TargetApi(19)
    @Override
    public void setFixedLengthStreamingMode(long contentLength) {
        delegate.setFixedLengthStreamingMode(contentLength);
    }

    @Override
    public void setIfModifiedSince(long newValue) {
        delegate.setIfModifiedSince(newValue);
    }

    @Override
    public void setInstanceFollowRedirects(boolean followRedirects) {
        delegate.setInstanceFollowRedirects(followRedirects);
    }

    @Override
    public void setReadTimeout(int timeoutMillis) {
        delegate.setReadTimeout(timeoutMillis);
    }

    @Override
    public void setRequestMethod(String method) throws ProtocolException {
        delegate.setRequestMethod(method);
    }

    @Override
    public void setRequestProperty(String field, String newValue) {
        // Forwards to the delegate first, then mirrors the value into requestHeaders, replacing
        // earlier values the same way the delegate does.
        delegate.setRequestProperty(field, newValue);
        HttpUtils.setHeader(requestHeaders, field, newValue);
    }

    @Override
    public void setUseCaches(boolean newValue) {
        delegate.setUseCaches(newValue);
    }


    @Override
    public String toString() {
        return delegate.toString();
    }

    @Override
    public boolean usingProxy() {
        return delegate.usingProxy();
    }

    @Override
    public void addRequestProperty(String field, String newValue) {
        delegate.addRequestProperty(field, newValue);
        // Appends rather than replaces, matching addRequestProperty on the delegate.
        HttpUtils.appendHeader(requestHeaders, field, newValue);
    }

    @Override
    public void connect() throws IOException {
        // Records the start time but schedules nothing. Completion comes from a later response
        // accessor.
        recordRequestStart();
        delegate.connect();
    }

    @Override
    public void disconnect() {
        // Nothing is reported or scheduled here. A report happens only through the completion task
        // or a wrapped stream.
        delegate.disconnect();
    }

    @Override
    public boolean equals(Object obj) {
        return delegate.equals(obj);
    }

    @Override
    public PayloadCaptureStream getRequestPayload() {
        return requestPayload;
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    public final void scheduleCompletion() {
        // Runs at most once per connection and never after a report. responseEndTime marks the
        // first response accessor that returned, and onPayload may overwrite it. For example, a
        // start at 800 ms and getResponseCode at 1000 ms gives a round trip of 200 when no body is
        // read.
        if (completionScheduled || reported.get()) {
            return;
        }
        responseEndTime = System.currentTimeMillis();
        reporter.scheduleCompletion(this);
        // The flag is set after the reporter call. If scheduling failed, the reporter has already
        // called onStatusCode with STATUS_FAILURE.
        completionScheduled = true;

        LOG.log('d', "Scheduled HTTP completion task for URL %s", getUrl());
    }

    public final void recordRequestStart() {
        // Only the first call counts, so later accessors keep the original start time.
        if (requestStartTime == 0) {
            LOG.log('d', "Intercepted request: %s", getUrl());
            requestStartTime = System.currentTimeMillis();
        }
    }

    @Exposed
    public void setRequestPayload(PayloadCaptureStream requestPayload) {
        this.requestPayload = requestPayload;
    }

    @Override
    public void onPayload(byte[] responsePayload, long payloadLength, boolean prefixMode) throws IOException {
        // On the body path, the end time becomes the moment the payload arrived. Status 0 is
        // passed, so the response status in the event is 0, while its response code still comes
        // from getResponseCode2.
        responseEndTime = System.currentTimeMillis();
        reportRequest(responsePayload, payloadLength, prefixMode, 0);
    }

    @Override
    public void onStatusCode(int status) throws IOException {
        // Called by the reporter's completion task with STATUS_SUCCESS, or directly with
        // STATUS_FAILURE when scheduling failed. It reports without a body only if neither
        // getInputStream nor getErrorStream was called.
        if (!inputStreamRequested) {
            reportRequest(null, 0, false, status);
        } else {
            LOG.log('d', "Not reporting request for URL %s since getInputStreamCalled was called and will be reported later", getUrl());
        }
    }

    public final void reportRequest(byte[] response, long length, boolean prefix, int status) throws IOException {
        // compareAndSet lets exactly one of the racing paths through. The flag is set before
        // reporting, so a report that throws is not retried by the other path.
        if (reported.compareAndSet(false, true)) {
            reporter.reportRequest(this, response, length, prefix, status);
            LOG.log('i', "Reporting HTTP request for URL %s", getUrl());
        } else {
            LOG.log('d', "HTTP request for URL %s is ignored since it is already reported", getUrl());
        }
    }
}
