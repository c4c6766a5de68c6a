/*
 * Builds the JSON payload for one reported event. Callers take an EventBuilder from newBuilder,
 * fill it through chained setters, then call build to get a ModelDataHolder; several setters
 * convert SDK objects to JSON at the moment they are called. The holder snapshots nothing. Each
 * toJsonString call reads the builder's current fields, writes them into a new FilteredJsonObject
 * set up with the custom metrics, key translator and blacklist given to build, and returns its
 * string form. Debug events take a short path that writes only the version, the debug data and the
 * timestamp.
 */
package com.soltefen.mobile.reporting;

import android.text.TextUtils;

import com.soltefen.mobile.event.ClickableView;
import com.soltefen.mobile.event.MaskingInfo;
import com.soltefen.mobile.event.SequenceEvent;
import com.soltefen.mobile.event.TextInfo;
import com.soltefen.mobile.event2.MapPayload;
import com.soltefen.mobile.event2.ModelDataHolder;
import com.soltefen.mobile.event2.PerformanceMetrics;
import com.soltefen.mobile.events.EventType;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.FilteredJsonObject;
import com.soltefen.mobile.util.JsonUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventFormat {

    /**
     * Key names handed to the filtered event object; the optional ones appear only when their
     * field passes the checks in toJsonString.
     */
    public static final String VERSION = "version";
    public static final String TIME_STAMP = "timeStamp";
    public static final String STRUGGLE = "struggle";
    public static final String IDENTIFIERS = "identifiers";
    public static final String DEVICE = "device";
    public static final String USER_DEFINED_PROPERTIES = "userDefinedProperties";
    public static final String METRICS = "metrics";
    public static final String DEBUG = "debug";
    public static final String EXTRA_INFO = "extraInfo";
    public static final String CORRELATION_ID = "correlationId";
    public static final String CORRELATION_UUID = "correlationUUID";
    public static final String RESTRICTED = "restricted";
    public static final String DEVICE_ID = "deviceId";
    public static final String VISIBLE_COMPONENTS = "visibleComponents";
    public static final String TEXTS = "texts";
    public static final String SEGMENT = "segment";
    public static final String IS_VIEW_CONTENT_COLLECTED = "isViewContentCollected";
    public static final String DEBUG_INFO = "debugInfo";
    public static final String VIEWS_MASKING_PROPERTIES = "viewsMaskingProperties";
    public static final String PLUGIN_TYPE = "pluginType";
    public static final Logger LOGGER = LogFactory.getLogger(EventFormat.class);

    /**
     * Parsed once when the class loads and written under VERSION at the start of every event, the
     * debug path included.
     */
    public static final double SDK_VERSION = Double.parseDouble("6.660");

    public static double getSdkVersion() {
        return SDK_VERSION;
    }

    /**
     * Wraps the id as a one-key object under DEVICE_ID; with org.json, putting a null value
     * removes the key, so a null id gives an empty object.
     */
    public static JSONObject deviceIdJson(String deviceId) throws JSONException {
        JSONObject idJson = new JSONObject();
        idJson.put(DEVICE_ID,deviceId);
        return idJson;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static EventBuilder newBuilder() {
        return new EventBuilder();
    }

    /**
     * Mutable holder whose fields are all public, with setters that return this for chaining.
     * Fields never set stay at Java defaults: timestamp is 0, both flags are false and every JSON
     * field is null, which the conditional writes in toJsonString skip.
     */
    public static class EventBuilder {

        public long timestamp;
        public String deviceId;
        public EventType eventType;
        public SequenceEvent struggle;
        public JSONObject userProperties;
        public JSONObject eventData;
        public JSONObject deviceInfo;
        public JSONObject metrics;
        public JSONObject extraInfo;
        public JSONArray visibleComponents;
        public String eventName;
        public JSONArray sensorData;
        public String segment;
        public JSONObject debugInfo;
        public String pluginType;
        public boolean sensorsRestricted;
        public boolean restricted;
        public JSONArray maskingProperties;

        public EventBuilder() {
        }

        public EventBuilder eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public EventBuilder pluginType(String pluginType) {
            this.pluginType = pluginType;
            return this;
        }

        /**
         * Same as the three-argument build with every filter input empty.
         */
        public ModelDataHolder build() {
            return build(Collections.<String, Object>emptyMap(), Collections.<String, String>emptyMap(),
                    Collections.<String>emptySet());
        }

        /**
         * Same as the three-argument build with an empty key translator.
         */
        public ModelDataHolder build(Map<String, Object> customMetrics, Collection<String> blackList) {
            return build(customMetrics, Collections.<String, String>emptyMap(), blackList);
        }

        public EventBuilder timestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public EventBuilder eventType(EventType eventType) {
            this.eventType = eventType;
            return this;
        }

        public EventBuilder struggle(final SequenceEvent struggle) {
            this.struggle = struggle;
            return this;
        }

        public EventBuilder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public EventBuilder userProperties(JSONObject userProperties) {
            this.userProperties = userProperties;
            return this;
        }

        public EventBuilder deviceInfo(JSONObject deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        /**
         * A null payload leaves any earlier metrics in place, whereas the PerformanceMetrics
         * overload below resets its field to null.
         */
        public EventBuilder metrics(MapPayload metrics) {
            if (metrics != null) {
                this.metrics = metrics.toJson();
            }
            return this;
        }

        /**
         * This overload fills extraInfo, not userProperties; toJsonString writes extraInfo under
         * the METRICS key, and a null argument clears it.
         */
        public EventBuilder userProperties(PerformanceMetrics userProperties) {
            this.extraInfo = (userProperties != null) ? userProperties.toJson() : null;
            return this;
        }

        public EventBuilder eventData(final JsonConvertible eventData) {
            // The conversion happens when this setter is called, not when the event is serialized.
            this.eventData = (eventData != null) ? eventData.toJson() : null;
            return this;
        }

        public EventBuilder segment(final String segment) {
            this.segment = segment;
            return this;
        }

        public EventBuilder visibleComponents(final Collection<ClickableView> clickables) {
            // Each clickable becomes an object with selector, viewId and loc, where loc is its
            // bounds converted by rectToJson; a null or empty collection keeps whatever array was
            // set before.
            if (clickables != null && !clickables.isEmpty()) {
                JSONArray visibleComponents = new JSONArray();
                for (ClickableView clickable : clickables) {
                    JSONObject view = new JSONObject();
                    JsonUtils.putSafely(view,"selector", clickable.getSelector());
                    JsonUtils.putSafely(view,"viewId",clickable.getViewId());
                    JsonUtils.putSafely(view,"loc", JsonUtils.rectToJson(clickable.getBounds()));
                    visibleComponents.put(view);
                }
                this.visibleComponents = visibleComponents;
            }
            return this;
        }

        public EventBuilder sensorData(Collection<TextInfo> sensorData, boolean sensorsRestricted) {
            // The caller's collection is emptied in the finally block even if a toJson call
            // throws, and sensorsRestricted is set in that same block; an empty input changes
            // neither the array nor the flag.
            if (!CollectionUtils.isCollectionEmpty(sensorData)) {
                try {
                    JSONArray infos = new JSONArray();
                    for (TextInfo textInfo : sensorData) {
                        infos.put(textInfo.toJson());
                    }
                    this.sensorData = infos;
                } finally {
                    sensorData.clear();
                    this.sensorsRestricted = sensorsRestricted;
                }
            }
            return this;
        }

        /**
         * Converts the masking infos into a JSONArray that is written as viewsMaskingProperties
         * of the built ModelDataHolder. The given list is cleared afterwards.
         *
         * @param metrics masking infos to be converted.
         * @return current event builder.
         */
        public EventBuilder maskingProperties(List<MaskingInfo> metrics) {
            if (!CollectionUtils.isCollectionEmpty(metrics)) {
                try {
                    JSONArray maskInfo = new JSONArray();
                    for (MaskingInfo maskingInfo : metrics) {
                        maskInfo.put(maskingInfo.toJson());
                    }
                    maskingProperties = maskInfo;
                } finally {
                    // Cleared even when a conversion throws, as in sensorData, so a failed call
                    // still drops the entries.
                    metrics.clear();
                }
            }
            return this;
        }

        /**
         * include the debug map as debugInfo property of current event.
         *
         * @param debug map to be written debugInfo
         * @return current event builder with debugInfo property
         */
        public EventBuilder debugInfo(Map<String, Object> debug) {
            // A null or empty map keeps any earlier debugInfo rather than clearing it.
            if (debug != null && !debug.isEmpty()) {
                this.debugInfo = new JSONObject(debug);
            }
            return this;
        }

        public EventBuilder restricted(boolean restricted) {
            this.restricted = restricted;
            return this;
        }

        /**
         * Returns a ModelDataHolder that serializes this event into a FilteredJsonObject built
         * from the given custom metrics, key translator and list of blacklisted keys.
         *
         * @return ModelDataHolder for this event.
         */
        public ModelDataHolder build(Map<String, Object> customMetrics, Map<String, String> keyTranslator,
                                     Collection<String> blackList) {
            // The returned holder keeps a reference to this builder and reads its fields through
            // the private getters on every toJsonString call, so setter calls made after build
            // still change the output.
            return new ModelDataHolder() {
                // Changed only through the two setters below; 0 and null mean unset and keep the
                // correlation keys out of the JSON, so an id of 0 is never written.
                public UUID correlationUUID = null;
                public int correlationId = 0;

                @Override
                public String toJsonString() {
                    try {
                        // A fresh filtered object on every call, so repeated calls rebuild the
                        // whole payload from the current fields.
                        FilteredJsonObject eventObj = new FilteredJsonObject(customMetrics, keyTranslator, blackList);
                        eventObj.put(VERSION, EventFormat.getSdkVersion());
                        // Debug events stop here: only VERSION, DEBUG (the event data) and
                        // TIME_STAMP are written, and every other builder field is ignored.
                        if (getEventType() == EventType.debug) {
                            eventObj.put(DEBUG, getEventData());
                            eventObj.put(TIME_STAMP, getTimestamp());
                            return eventObj.toString();
                        }
                        if (struggle != null) {
                            eventObj.put(STRUGGLE, struggle.toJson());
                        }
                        // An empty userProperties object is left out rather than written.
                        if (userProperties != null && userProperties.length() > 0) {
                            eventObj.put(USER_DEFINED_PROPERTIES, userProperties);
                        }
                        // These three are written with no presence check, unlike the optional
                        // fields that follow.
                        eventObj.put(PLUGIN_TYPE, pluginType);
                        eventObj.put(IDENTIFIERS, EventFormat.deviceIdJson(deviceId));
                        eventObj.put(DEVICE, deviceInfo);

                        if (getEventType() != null && getEventData() != null) {
                            // The section key is the event type's name, except that clickMap
                            // events are filed under userEvent's name; with no type or no data the
                            // section is omitted.
                            String eventName = getEventType() == EventType.clickMap ?
                                EventType.userEvent.getName() : getEventType().getName();
                            eventObj.put(eventName, getEventData());
                        }

                        // extraInfo, filled by userProperties(PerformanceMetrics), goes under
                        // METRICS, while the metrics field from metrics(MapPayload) goes under
                        // EXTRA_INFO below.
                        eventObj.put(METRICS, getExtraInfo());
                        eventObj.put(TIME_STAMP, getTimestamp());

                        if (getMetrics() != null) {
                            eventObj.put(EXTRA_INFO, getMetrics());
                        }
                        if (getVisibleComponents() != null) {
                            eventObj.put(VISIBLE_COMPONENTS, getVisibleComponents());
                        }
                        if (correlationId != 0) {
                            eventObj.put(CORRELATION_ID, correlationId);
                        }
                        if (correlationUUID != null) {
                            eventObj.put(CORRELATION_UUID, correlationUUID);
                        }
                        // Flags are written only when true, so a false flag leaves no key at all.
                        if (isRestricted()) {
                            eventObj.put(RESTRICTED, isRestricted());
                        }
                        if (getSensorData() != null) {
                            eventObj.put(TEXTS, getSensorData());
                        }
                        if (getMaskingProperties() != null) {
                            eventObj.put(VIEWS_MASKING_PROPERTIES, getMaskingProperties());
                        }
                        // A true sensorsRestricted is written as isViewContentCollected = true.
                        if (isSensorsRestricted()) {
                            eventObj.put(IS_VIEW_CONTENT_COLLECTED, true);
                        }
                        // Null and empty segments are both omitted.
                        if (!TextUtils.isEmpty(getSegment())) {
                            eventObj.put(SEGMENT, getSegment());
                        }
                        if (getDebugInfo() != null) {
                            eventObj.put(DEBUG_INFO, getDebugInfo());
                        }
                        return eventObj.toString();
                    } catch (Throwable throwable) {
                        EventFormat.getLogger().log('e', "Json exception %s when build event json format",
                                throwable.getMessage());
                    }
                    return null;
                }

                @Override
                public void setCorrelationId(int correlationId) {
                    this.correlationId = correlationId;
                }

                @Override
                public void setCorrelationUUID(UUID correlationUUID) {
                    this.correlationUUID = correlationUUID;
                }
            };
        }


        /**
         * Private accessors used by the holder; they return the field values as they are at call
         * time.
         */
        private JSONArray getSensorData() {
            return sensorData;
        }

        private JSONArray getMaskingProperties() {
            return maskingProperties;
        }

        private JSONObject getExtraInfo() {
            return extraInfo;
        }

        private String getSegment() {
            return segment;
        }

        private JSONObject getDebugInfo() {
            return debugInfo;
        }

        private JSONObject getMetrics() {
            return metrics;
        }

        private boolean isSensorsRestricted() {
            return sensorsRestricted;
        }

        private EventType getEventType() {
            return eventType;
        }

        private JSONObject getEventData() {
            return eventData;
        }

        private long getTimestamp() {
            return timestamp;
        }

        private JSONArray getVisibleComponents() {
            return visibleComponents;
        }

        private boolean isRestricted() {
            return restricted;
        }
    }
}
