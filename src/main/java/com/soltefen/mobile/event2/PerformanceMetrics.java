/*
 * Gathers memory, CPU, battery and screen timing figures into one JSON object. The constructor
 * writes the three memory values, and setters add single metrics. setFragmentsMetrics turns a map
 * of per-screen timers into an array of objects through addMetricsArray and fragmentToJson. toJson
 * returns the live object.
 */
package com.soltefen.mobile.event2;

import com.soltefen.mobile.reporting.JsonConvertible;
import com.soltefen.mobile.screen.ScreenTimers;
import com.soltefen.mobile.util.CollectionUtils;
import com.soltefen.mobile.util.JsonUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PerformanceMetrics implements JsonConvertible {

    public static final String KEY_TOTAL_MEMORY_BYTES = "totalMemoryBytes";
    public static final String KEY_USED_MEMORY_BYTES = "usedMemoryBytes";
    public static final String KEY_FREE_MEMORY_BYTES = "freeMemoryBytes";
    public static final String KEY_CPU = "cpu";
    public static final String KEY_CPU_TIME = "cpuTime";
    public static final String KEY_BATTERY_LEVEL = "batteryLevel";
    public static final String KEY_RENDER_TIME = "renderTime";
    public static final String KEY_DWELL_TIME = "dwellTime";
    public static final String KEY_FOCUS_TIME = "focusTime";
    public static final String KEY_FRAGMENTS_METRICS = "fragmentsMetrics";
    public static final String KEY_NAME = "name";
    public final JSONObject json;

    public PerformanceMetrics(final long totalMemory, final int usedMemory, final long freeMemory) {
        json = new JSONObject();
        JsonUtils.putSafely(json, KEY_TOTAL_MEMORY_BYTES, totalMemory);
        JsonUtils.putSafely(json, KEY_USED_MEMORY_BYTES, usedMemory);
        JsonUtils.putSafely(json, KEY_FREE_MEMORY_BYTES, freeMemory);
    }

    /**
     * -1 marks each memory figure as not measured.
     */
    public PerformanceMetrics() {
        this(-1, -1, -1);
    }

    public Long getDwellTime() {
        return JsonUtils.safeGetLong(json, KEY_DWELL_TIME);
    }

    public Long getRenderTime() {
        return JsonUtils.safeGetLong(json, KEY_RENDER_TIME);
    }

    public void setRenderTime(final Long secs) {
        JsonUtils.putSafely(json, KEY_RENDER_TIME, secs);
    }

    public void setFocusTime(final Long secs) {
        JsonUtils.putSafely(json, KEY_FOCUS_TIME, secs);
    }

    public void setCpuTime(final long secs) {
        JsonUtils.putSafely(json, KEY_CPU_TIME, secs);
    }

    /**
     * A null or empty list leaves "cpu" out instead of writing an empty array.
     */
    public void setCpu(final List<Integer> cpu) {
        if (cpu != null && (!cpu.isEmpty())) {
            final JSONArray jsonArray = new JSONArray(cpu);
            JsonUtils.putSafely(json, KEY_CPU, jsonArray);
        }
    }

    public void setBatteryLevel(final Float batteryPercentage) {
        JsonUtils.putSafely(json, KEY_BATTERY_LEVEL, batteryPercentage);
    }

    public void setDwellTime(final Long secs) {
        JsonUtils.putSafely(json, KEY_DWELL_TIME, secs);
    }

    /**
     * Builds a local object that shadows the json field, so this method does not touch the metrics
     * object itself.
     */
    public final JSONObject fragmentToJson(Map.Entry<String, ScreenTimers> entry) {
        final JSONObject json = new JSONObject();
        final String screenName = entry.getKey();
        final ScreenTimers timers = entry.getValue();

        // Only positive durations are written; a zero or negative load or unload time leaves that
        // key out.
        long fragmentRenderTime = timers.getLoadTimer().getDuration();
        if (fragmentRenderTime > 0) {
            JsonUtils.putSafely(json, KEY_RENDER_TIME, fragmentRenderTime);
        }
        long dwellTime = timers.getUnloadTimer().getDuration();
        if (dwellTime > 0) {
            JsonUtils.putSafely(json, KEY_DWELL_TIME, dwellTime);
        }

        // Checking the length before adding the name is what lets an entry with no positive
        // duration return null. Example: load 120 and unload 0 give {"renderTime":120,"name":...};
        // both 0 give null.
        if (json.length() > 0) {
            JsonUtils.putSafely(json, KEY_NAME, screenName);
        } else {
            return null;
        }

        return json;
    }

    /**
     * A map that CollectionUtils.isMapEmpty reports as empty writes nothing; otherwise the key is
     * written even when every entry was skipped, leaving an empty array.
     */
    public void addMetricsArray(final String fieldTitle, final Map<String, ScreenTimers> source) {
        if (!CollectionUtils.isMapEmpty(source)) {
            JSONArray jsonArray = new JSONArray();
            // Array order follows the map's iteration order, which a HashMap does not fix.
            for (Map.Entry<String, ScreenTimers> entry : source.entrySet()) {
                JSONObject jsonObject = fragmentToJson(entry);
                if (jsonObject != null) {
                    jsonArray.put(jsonObject);
                }
            }
            JsonUtils.putSafely(json, fieldTitle, jsonArray);
        }
    }

    public void setFragmentsMetrics(final Map<String, ScreenTimers> metrics) {
        addMetricsArray(KEY_FRAGMENTS_METRICS, metrics);
    }

    @Override
    public JSONObject toJson() {
        return json;
    }

    public Long getCpuTime() {
        return JsonUtils.safeGetLong(json, KEY_CPU_TIME);
    }

    public Long getFocusTime() {
        return JsonUtils.safeGetLong(json, KEY_FOCUS_TIME);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
