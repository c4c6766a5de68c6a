/*
 * Wraps an error record held in a JSON object, usually assembled through the nested Builder. The
 * builder writes each field straight into its JSON object, and build wraps that same object.
 * Setters called on the builder after build therefore still change the built event.
 */
package com.soltefen.mobile.event2;

import android.text.TextUtils;

import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.util.JsonUtils;

import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ErrorEvent implements JsonConvertible{

    public JSONObject json;

    public static Builder builder() {
        return new Builder();
    }

    public ErrorEvent(final JSONObject json) {
        this.json = json;
    }

    @Override
    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }

    public static class Builder {
        public final JSONObject json ;

        public Builder() {
            this(new JSONObject());
        }

        /**
         * Lets a caller keep filling an existing JSON object instead of starting from an empty
         * one.
         */
        public Builder(final JSONObject json) {
            this.json = json;
        }

        public Builder setId(final int i) {
            JsonUtils.putSafely(json,"id",i);
            return this;
        }

        public Builder setTimestamp(final long timestamp) {
            JsonUtils.putSafely(json,"timestamp",timestamp);
            return this;
        }

        /**
         * Null or empty text leaves "message" unset, just as setErrorMessage does for
         * "errorMessage".
         */
        public Builder setMessage(final String message) {
            if(!TextUtils.isEmpty(message)) {
                JsonUtils.putSafely(json, "message", message);
            }
            return this;
        }

        public Builder setErrorMessage(final String message) {
            if(!TextUtils.isEmpty(message)) {
                JsonUtils.putSafely(json, "errorMessage", message);
            }
            return this;
        }

        /**
         * Each map becomes one JSON object in the "prev" array, in iteration order; an empty
         * collection adds no "prev" key.
         */
        public Builder setPrevious(final Collection<Map<String,Object>> prev) {
            JSONArray array = new JSONArray();
            for(final Map<String,Object> item : prev) {
                array.put(new JSONObject(item));
            }
            if(array.length() > 0){
                JsonUtils.putSafely(json,"prev",array);
            }
            return this;
        }

        public ErrorEvent build() {
            return new ErrorEvent(json);
        }
    }
}
