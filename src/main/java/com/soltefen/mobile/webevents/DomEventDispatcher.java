/*
 * Receives the strings a web page sends and turns them into dispatched events. handleEvent parses
 * JSON into a DomEvent and dispatches it as a WebViewEvent. handleBlob builds a BlobPayload,
 * base64-decoding gzip bodies, and dispatches it as a DomBlob. handleStats copies a session id
 * from a cookie-style string into the DeviceIdentifier override, then dispatches Stats with
 * ViewEvent.EMPTY. Both DOM events and blobs are wrapped in a ViewEvent under the "dom" property.
 */
package com.soltefen.mobile.webevents;

import android.util.Base64;
import android.view.View;

import com.soltefen.mobile.device.DeviceIdentifier;
import com.soltefen.mobile.events.EventManager;
import com.soltefen.mobile.events.ViewEvent;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.util.Map;

public class DomEventDispatcher {
    public final DomEventParser domEventParser;
    public final EventManager eventManager;
    public final DeviceIdentifier statsCollector;
    public static final Logger LOGGER = LogFactory.getLogger(DomEventDispatcher.class);

    public DomEventDispatcher(DomEventParser eventParser, EventManager eventManager, DeviceIdentifier statsCollector) {
        domEventParser = eventParser;
        this.eventManager = eventManager;
        this.statsCollector = statsCollector;
    }

    /**
     * A null view drops the event without parsing it. A string that fails to parse is only logged
     * as a warning.
     */
    public void handleEvent(String eventStr, View view) {
        if (view != null) {
            DomEvent domEvent = domEventParser.parse(eventStr);
            if (domEvent != null) {
                LOGGER.log('d', "onEvent [webview : %d; event : %s",
                        view.hashCode(), domEvent);
                ViewEvent viewEvent = new ViewEvent(view);
                viewEvent.putProperty("dom", domEvent);
                eventManager.dispatch(EventManager.EventType.WebViewEvent, viewEvent);
            } else {
                LOGGER.log('w', "could not parse event %s to object", eventStr);
            }
        }
    }

    public void handleBlob(String url, Map<String, String> headers, String modeStr, String payLoad, View view) {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.log('d', "on dom blob event [url %s; headers : %s; mode %s; payLoad size %d]", url, headers, modeStr, payLoad != null ? payLoad.length() : 0);
        }
        ViewEvent viewEvent = new ViewEvent(view);
        // A null mode means FORM_URL; otherwise the page's mode name, such as "gzip", is looked up
        // in BlobPayload.encodingTypes.
        int mode = modeStr != null ? BlobPayload.encodingTypes.get(modeStr) : BlobPayload.ENCODING_FORM_URL;
        // Decoding happens before construction, so a gzip payload is already a byte[] when
        // BlobPayload checks its type.
        viewEvent.putProperty("dom", new BlobPayload(url, headers, mode, decodeBlob(payLoad, mode)));
        eventManager.dispatch(EventManager.EventType.DomBlob, viewEvent);
    }


    public void handleStats(String stats) {
        // The session id is updated before dispatch, so Stats listeners see the new id.
        updateSession(stats);
        eventManager.dispatch(EventManager.EventType.Stats, ViewEvent.EMPTY);
    }

    public void updateSession(String eventParam) {
        String sessionId = extractSessionId(eventParam);
        if (sessionId != null) {
            statsCollector.setOverrideId(sessionId);
        }
    }

    /**
     * Splits on ";" and then on "=". For example "a=1;_cls_s=abc" yields "abc", and null input or
     * no match yields null.
     */
    public static String extractSessionId(String param) {
        String sessionId = null;
        if (param != null) {
            String[] params = param.split(";");

            for (String s : params) {
                // Matches any part containing "_cls_s", not only an exact key.
                if (s.contains("_cls_s")) {
                    String[] sessionParam = s.split("=");
                    // A part with more than one "=" is skipped and the search continues.
                    if (sessionParam.length == 2) {
                        sessionId = sessionParam[1];
                        break;
                    }
                }
            }
        }
        return sessionId;
    }

    // gzip payloads arrive base64 encoded
    public final Object decodeBlob(Object payLoad, int mode) {
        Object decoded = payLoad == null ? null : payLoad;
        if (BlobPayload.ENCODING_GZIP == mode && payLoad instanceof String) {
            decoded = Base64.decode((String) payLoad, Base64.NO_WRAP);
        }
        return decoded;
    }

}
