/*
 * Builds a crash report as one JSON object, filled in the constructor and extended later through
 * addField. The constructor writes the fixed keys and turns each ThreadSnapshot into a small
 * name/state/stackTrace object via threadsToJson. It also nests the sequence counter under an
 * "anr" object. toJson hands out the same live object, so fields added after it has been read
 * still appear in it.
 */
package com.soltefen.mobile.event2;

import android.text.TextUtils;

import com.soltefen.mobile.capture.CrashEventHandler.ThreadSnapshot;
import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.util.JsonUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrashReport implements JsonConvertible {

    public static final String KEY_TYPE = "type";
    public static final String KEY_DETAIL = "detail";
    public static final String KEY_STACK_TRACE = "stackTrace";
    public static final String KEY_NAME = "name";
    public static final String KEY_STATE = "state";
    public static final String KEY_OTHER_THREADS = "otherThreads";
    public static final String KEY_CRASH_DURATION = "crashDuration";
    public static final String KEY_IS_FATAL_EXCEPTION = "isFatalException";
    public static final String KEY_ANR = "anr";
    public static final String KEY_SEQUENCE_COUNTER = "sequenceCounter";

    /**
     * Single backing object shared by the constructor, addField, toJson and toString; nothing is
     * copied on the way out.
     */
    public final JSONObject json = new JSONObject();

    /**
     * Ignores the call when key or value is null or empty; a key equal to one of the constructor's
     * keys overwrites that value.
     */
    public void addField(final String key, final String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        JsonUtils.putSafely(json, key, value);
    }

    public CrashReport(final String type,
                       final String detail,
                       final String stackTrace,
                       final String name,
                       final Collection<ThreadSnapshot> otherThreads,
                       final long crashDurationMs,
                       final int sequenceCounter,
                       boolean isFatal) {
        JsonUtils.putSafely(json, KEY_TYPE, type);
        JsonUtils.putSafely(json, KEY_DETAIL, detail);
        JsonUtils.putSafely(json, KEY_STACK_TRACE, stackTrace);
        JsonUtils.putSafely(json, KEY_NAME, name);
        JsonUtils.putSafely(json, KEY_CRASH_DURATION, crashDurationMs);
        JsonUtils.putSafely(json, KEY_IS_FATAL_EXCEPTION, isFatal);
        // A null or empty collection leaves "otherThreads" out entirely rather than writing an
        // empty array.
        if (otherThreads != null && !otherThreads.isEmpty()) {
            final JSONArray jsonArray = new JSONArray(threadsToJson(otherThreads));
            JsonUtils.putSafely(json, KEY_OTHER_THREADS, jsonArray);
        }
        // Only a positive counter produces the nested object: 3 yields "anr": {"sequenceCounter":
        // 3}, while 0 or a negative value adds no "anr" key.
        if (sequenceCounter > 0) {
            final JSONObject sequence = new JSONObject();
            JsonUtils.putSafely(sequence, KEY_SEQUENCE_COUNTER, sequenceCounter);
            JsonUtils.putSafely(json, KEY_ANR, sequence);
        }
    }

    /**
     * Produces one object per snapshot in the collection's iteration order, reusing the top-level
     * name and stackTrace key strings inside each thread object.
     */
    public final List<JSONObject> threadsToJson(final Collection<ThreadSnapshot> threads) {
        final ArrayList<JSONObject> otherThreadsJson = new ArrayList<>();
        for (final ThreadSnapshot thread : threads) {
            final JSONObject threadJson = new JSONObject();
            JsonUtils.putSafely(threadJson, KEY_NAME, thread.getName2());
            JsonUtils.putSafely(threadJson, KEY_STATE, thread.getState());
            JsonUtils.putSafely(threadJson, KEY_STACK_TRACE, thread.getStackTrace());
            otherThreadsJson.add(threadJson);
        }
        return otherThreadsJson;
    }

    @Override
    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
