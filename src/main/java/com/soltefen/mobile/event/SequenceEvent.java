/*
 * Describes one detected interaction pattern (tilts, rage or dead clicks, zoom, form validation
 * errors), whether its sequence has started and its running counter, rendered as JSON for
 * reporting and toString.
 */
package com.soltefen.mobile.event;

import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class SequenceEvent implements JsonConvertible  {
    public static Logger LOG = LogFactory.getLogger(SequenceEvent.class);
    public static final String TOO_MANY_TILTS_NAME = "tooManyTilts";
    public static final String RAGE_CLICK_NAME = "rageClick";
    public static final String DEAD_CLICK_NAME = "deadClick";
    public static final String ZOOM_NAME = "zoom";
    public static final String FORM_VALIDATION_NAME = "formValidation";

    public SequenceEvent(SequenceType type, Boolean sequenceStarted, Integer sequenceCounter) {
        this.type = type;
        this.sequenceStarted = sequenceStarted;
        this.sequenceCounter = sequenceCounter;
    }

    /**
     * Each constant carries the wire name from the string constants above, which toJson emits as
     * the type value.
     */
    public static enum SequenceType {
        TOO_MANY_TILTS(TOO_MANY_TILTS_NAME),
        RAGE_CLICK(RAGE_CLICK_NAME),
        DEAD_CLICK(DEAD_CLICK_NAME),
        ZOOM(ZOOM_NAME),
        FORM_VALIDATION_ERROR(FORM_VALIDATION_NAME);

        public String value;

        SequenceType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public final SequenceType type;
    public final Boolean sequenceStarted;
    public final Integer sequenceCounter;

    /**
     * Auto-unboxes the Integer field, so it needs a non-null counter or throws
     * NullPointerException; isSequenceStarted has the same rule.
     */
    public int getSequenceCounter() {
        return sequenceCounter;
    }

    public SequenceType getType() {
        return type;
    }

    public boolean isSequenceStarted() {
        return sequenceStarted;
    }

    @Override
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // org.json put with a null value removes the key, so a null type or field leaves that
            // key out rather than writing null.
            jsonObject.put("type", type != null ? type.getValue() : null);
            jsonObject.put("sequenceStarted", sequenceStarted);
            jsonObject.put("sequenceCounter", sequenceCounter);
        } catch (JSONException e) {
            LOG.log('e', "field to parse to JSONObject", e);
        }
        return jsonObject;
    }

    public String toString() {
        return toJson().toString();
    }
}
