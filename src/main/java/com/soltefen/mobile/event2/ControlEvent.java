/*
 * Holds a UI control event as a JSONObject with top-level touch, action and flag fields and a
 * nested "control" object for the control's descriptive fields. ControlEvent reads through safe
 * getters that fall back to the shared EMPTY_CONTROL. ControlEventBuilder writes into the
 * JSONObject it is given, so builderFrom edits the original event while deepCopyBuilder builds on
 * FilteredJsonObject.fromJson's result. Control fields go into the builder's control object, which
 * build attaches only when the event has none. Touch data come from an EventInfo offset or its
 * pointer coordinates, and UNSET_POINT means nothing is written.
 */
package com.soltefen.mobile.event2;

import static com.soltefen.mobile.util.JsonUtils.pointSizeToJson;
import static com.soltefen.mobile.util.JsonUtils.pointToJson;
import static com.soltefen.mobile.util.JsonUtils.putSafely;
import static com.soltefen.mobile.util.JsonUtils.putStringSafely;

import android.graphics.Point;

import com.soltefen.mobile.events.ActionType;
import com.soltefen.mobile.event.EventInfo;
import com.soltefen.mobile.touch.EventCoordinates;
import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.util.FilteredJsonObject;
import com.soltefen.mobile.util.JsonUtils;

import java.util.Collection;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ControlEvent implements JsonConvertible {
    public static final String SELECTED_INDEX = "selectedIdx";
    public static final String IS_SENSITIVE = "isSensitive";
    public static final String IS_SEGMENT = "isSegment";
    public static final String IS_FIRST_TAP = "isFirstTap";
    public static final String COORDINATE = "coordinate";

    public static final String TOUCH_START = "touchStart";
    public static final String TOUCH_END = "touchEnd";
    public static final String COORDINATES = "coordinates";

    public static final String VIEW_CONTENT = "viewContent";
    public static final String CONTROL = "control";
    public static final String DESCRIPTION = "description";
    public static final String ACC_LABEL = "accLabel";
    public static final String CLASS_NAME = "className";
    public static final String SESSION_AGGREGATION = "sessionAggregation";
    public static final String NATIVE_CLASS_NAME = "nativeClassName";
    public static final String INPUT = "input";
    public static final String PARENT = "parent";
    public static final String NATIVE_SCREEN = "nativeScreen";
    public static final String LOCATION = "location";
    public static final String BEACON_VALUE = "beaconValue";

    public static final String APPLICATION_PAGE = "applicationPage";
    public static final String PREV_APPLICATION_PAGE = "prevApplicationPage";
    public static final String COMPONENT_ID = "componentId";
    public static final String SELECTOR = "selector";
    public static final String VIEW_ID = "viewId";
    public static final String ACTION = "action";
    public static final String VISUAL_NAME = "visualName";

    /**
     * Returned for every event lacking a usable control object, so it is shared and callers should
     * only read from it.
     */
    public static final JSONObject EMPTY_CONTROL = new JSONObject();

    /**
     * toJson returns this same object, so changes made through it, or through a builder from
     * builderFrom, show up in this event.
     */
    public JSONObject event;

    public ControlEvent(JSONObject event) {
        this.event = event;
    }

    public static ControlEventBuilder withActionAndPage(ActionType actionType, String page) {
        // Sets the action on the event and stores the page as both parent and applicationPage
        // inside control.
        return newBuilder().setAction(actionType).setParent(page);
    }
    public static ControlEventBuilder newBuilder() {
        return new ControlEventBuilder();
    }

    public static ControlEventBuilder builderFrom(ControlEvent controlEvent) {
        // The builder wraps the same JSONObject, so every setter modifies this event directly.
        return new ControlEventBuilder(controlEvent.event);
    }

    public static ControlEventBuilder deepCopyBuilder(ControlEvent controlEvent) throws JSONException {
        // Builds on the object that FilteredJsonObject.fromJson returns for the event and the
        // CONTROL key list, not on the event itself.
        return new ControlEventBuilder(FilteredJsonObject.fromJson(controlEvent.event, ControlEventBuilder.getControlKeys()));
    }

    @Override
    public JSONObject toJson() {
        return event;
    }

    public String getAccLabel() {
        // This and the other string getters read inside the control object; isSegment alone reads
        // the top level.
        return JsonUtils.safeGetString(getControl(), ACC_LABEL);
    }

    public String getBeaconValue() {
        return JsonUtils.safeGetString(getControl(), BEACON_VALUE);
    }

    public String getClassName() {
        return JsonUtils.safeGetString(getControl(), CLASS_NAME);
    }

    public final JSONObject getControl() {
        try {
            // getJSONObject throws when control is absent or not an object, and both cases return
            // EMPTY_CONTROL.
            return event.getJSONObject(CONTROL);
        } catch (JSONException ignored) {
           return EMPTY_CONTROL;
        }
    }

    public String getDescription() {
        return JsonUtils.safeGetString(getControl(), DESCRIPTION);
    }

    public String getInput() {
        return JsonUtils.safeGetString(getControl(), INPUT);
    }

    public String getNativeClassName() {
        return JsonUtils.safeGetString(getControl(), NATIVE_CLASS_NAME);
    }

    public String getParent() {
        return JsonUtils.safeGetString(getControl(), PARENT);
    }

    public String getVisualName() {
        return JsonUtils.safeGetString(getControl(), VISUAL_NAME);
    }

    public Boolean isSegment() {
        return JsonUtils.safeGetBoolean(event, IS_SEGMENT);
    }

    @Override
    public String toString() {
        return event.toString();
    }

    public static class ControlEventBuilder {

        /**
         * The single key "control", handed to FilteredJsonObject.fromJson by deepCopyBuilder.
         */
        public static final Collection<String> CONTROL_KEYS = Collections.singletonList(CONTROL);
        public final JSONObject event;
        /**
         * Control object being filled; it may stay detached from event until build attaches it.
         */
        public JSONObject control;

        public ControlEventBuilder() {
            this(new JSONObject());
        }

        public ControlEventBuilder(JSONObject event) {
            this.event = event;
        }

        public static Collection getControlKeys() {
            return CONTROL_KEYS;
        }

        public ControlEventBuilder setSelectedIndex(int idx) {
            putSafely(getControl(), SELECTED_INDEX, idx);
            return this;
        }

        public ControlEventBuilder setTouchStart(EventInfo info) {
            JSONArray coordinates;
            // The offset wins over coordinates: a real offset gives a one-point coordinates array
            // and the same point as COORDINATE, while a null offset uses every target pointer and
            // the first location as COORDINATE.
            Point point = info.getOffset();
            if(point != null) {
                // UNSET_POINT is compared by identity and means the event gets no touch start at
                // all.
                if(point == EventInfo.UNSET_POINT)
                    return this;

                coordinates = new JSONArray();
                coordinates.put(pointToJson(point));
            } else {
                EventCoordinates eventCoordinates = info.getTarget();
                // With neither an offset nor a target nothing is written.
                if (eventCoordinates == null)
                    return this;
                coordinates = coordinatesToJson(eventCoordinates);
                point = eventCoordinates.getFirstLocation();
            }

            // Add COORDINATE
            putSafely(event,COORDINATE, pointToJson(point));

            // Add TOUCH_START
            JSONObject touchStart = new JSONObject();
            putSafely(touchStart,COORDINATES,coordinates);
            putSafely(event,TOUCH_START,touchStart);

            return this;
        }

        public ControlEventBuilder setBeaconValue(String beaconValue) {
            putSafely(getControl(), BEACON_VALUE, beaconValue);
            return this;
        }

        public ControlEventBuilder setLocation(Point point) {
            // A null or UNSET_POINT location leaves any existing location unchanged.
            if (point != null && point != EventInfo.UNSET_POINT) {
                putSafely(getControl(), LOCATION, pointToJson(point));
            }
            return this;
        }

        public ControlEventBuilder setNativeScreen(String nativeScreen) {
            putSafely(getControl(), NATIVE_SCREEN, nativeScreen);
            return this;
        }

        public ControlEventBuilder setSensitive(boolean isSensitive) {
            putSafely(getControl(), IS_SENSITIVE, isSensitive);
            return this;
        }

        public ControlEventBuilder setLocationWithOffset(Point screenLocation, int offsetX, int offsetY) {
            if (screenLocation != null && screenLocation != EventInfo.UNSET_POINT) {
                putSafely(getControl(),LOCATION,pointSizeToJson(screenLocation,offsetX,offsetY));
            }
            return this;
        }

        public ControlEventBuilder setSegment(boolean isSegment) {
            putSafely(event, IS_SEGMENT, isSegment);
            return this;
        }

        public ControlEventBuilder setAction(ActionType actionType) {
           // A null action type is passed on to putSafely as a null value.
           putSafely(event, ACTION, actionType != null ? actionType.toString() : null);
            return this;
        }

        public ControlEvent build() {
            // Attaches the builder's control only when the event has no CONTROL key; if the event
            // already holds a control object, the setters wrote into it directly.
            if(!event.has(CONTROL) && control != null )
                putSafely(event, CONTROL, control);
            return new ControlEvent(event);
        }

        public ControlEventBuilder setTouchEnd(EventInfo info) {
            // Same offset-first rule as setTouchStart, but the coordinates come from the secondary
            // target and no COORDINATE field is written.
            EventCoordinates eventCoordinates = info.getSecondaryTarget();
            Point point = info.getOffset();
            JSONObject touchEnd = new JSONObject();
            if(point != null) {
                if (point == EventInfo.UNSET_POINT)
                    return this;
                // Convert point to Coordinates JSON
                JSONArray coordinates = new JSONArray();
                coordinates.put(pointToJson(point));
                putSafely(touchEnd,COORDINATES,coordinates);
            } else {
                if(eventCoordinates == null)
                    return this;
                putSafely(touchEnd,COORDINATES,coordinatesToJson(eventCoordinates));
            }
            putSafely(event, TOUCH_END, touchEnd);
            return this;
        }

        public ControlEventBuilder setSessionAggregation(ScreenDepthTracker sessionAggregation) {
            if (sessionAggregation != null) {
                putSafely(getControl(), SESSION_AGGREGATION, sessionAggregation.toJson());
            }
            return this;
        }

        public ControlEventBuilder setAccLabel(String accLabel) {
            putSafely(getControl(), ACC_LABEL, accLabel);
            return this;
        }

        /**
         * Writes only when the control is a FilteredJsonObject; for a plain JSONObject control,
         * such as the one a new builder creates, the value is dropped.
         */
        public final ControlEventBuilder setControlProperty(String key, String value) {
            JSONObject control = getControl();
            if (control instanceof FilteredJsonObject) {
                putStringSafely((FilteredJsonObject) control, key, value);
            }
            return this;
        }

        public ControlEventBuilder setViewContent(Collection<String> viewContent) {
            // A null collection leaves any existing VIEW_CONTENT unchanged; the collection's
            // iteration order is kept in the array.
            if (viewContent != null) {
                putSafely(event, VIEW_CONTENT, new JSONArray(viewContent));
            }
            return this;
        }

        public ControlEventBuilder setFirstTap(boolean isFirstTap) {
            // Only true is written, so passing false never clears an earlier first-tap flag.
            if (isFirstTap) {
                putSafely(event, IS_FIRST_TAP, true);
            }
            return this;
        }

        /**
         * Returns the control object of the event, creating it when missing.
         */
        public final JSONObject getControl() {
            // Re-reads control from the event on each call so that setters work on the attached
            // object when there is one; if CONTROL is not an object the exception is ignored and
            // the cached or a new detached object is used.
            if((event.has(CONTROL))) {
                try {
                    control = event.getJSONObject(CONTROL);
                } catch (JSONException ignored) {}
            }
            if(control == null){
                control = new JSONObject();
            }
            return control;
        }

        public static JSONArray coordinatesToJson(EventCoordinates eventCoordinates){
            JSONArray coordinates = new JSONArray();
            // One entry per pointer in index order; zero pointers give an empty array.
            for (int i=0;i<eventCoordinates.getPointerCount();i++) {
                coordinates.put(pointToJson(eventCoordinates.getLocation(i)));
            }
            return coordinates;
        }

        public ControlEventBuilder setClassName(String className) {
            putSafely(getControl(), CLASS_NAME, className);
            return this;
        }

        public ControlEventBuilder setDescription(String description) {
            putSafely(getControl(), DESCRIPTION, description);
            return this;
        }

        public ControlEventBuilder setControlDescription(String description) {
            // Unlike setDescription, this goes through setControlProperty and is dropped unless
            // the control is a FilteredJsonObject.
            return setControlProperty (DESCRIPTION, description);
        }

        public ControlEventBuilder setInput(String input) {
            putSafely(getControl(), INPUT, input);
            return this;
        }

        public ControlEventBuilder setControlInput(String input) {
            return setControlProperty (INPUT, input);
        }

        public ControlEventBuilder setNativeClassName(String nativeClassName) {
            putSafely(getControl(), NATIVE_CLASS_NAME, nativeClassName);
            return this;
        }

        public ControlEventBuilder setParent(String parent) {
            // The same value is stored under PARENT and APPLICATION_PAGE, so the two keys match
            // after this call.
            putSafely(getControl(), PARENT, parent);
            putSafely(getControl(), APPLICATION_PAGE, parent);
            return this;
        }

        public ControlEventBuilder setPrevApplicationPage(String prevApplicationPage) {
            putSafely(getControl(), PREV_APPLICATION_PAGE, prevApplicationPage);
            return this;
        }

        public ControlEventBuilder setSelector(String selector) {
            putSafely(getControl(), SELECTOR, selector);
            return this;
        }

        public ControlEventBuilder setViewId(String viewId) {
            putSafely(getControl(), VIEW_ID, viewId);
            return this;
        }


        public ControlEventBuilder setComponentId(String id) {
            putSafely(getControl(), COMPONENT_ID, id);
            return this;
        }

        public ControlEventBuilder setVisualName(String visualName) {
            putSafely(getControl(), VISUAL_NAME, visualName);
            return this;
        }

        public ControlEventBuilder setControlVisualName(String visualName) {
            // Like setControlDescription and setControlInput, this writes only into a
            // FilteredJsonObject control.
            return setControlProperty (VISUAL_NAME, visualName);
        }
    }
}
