/*
 * Carries service requests as a plain map and runs them on a background thread. createRequest
 * returns a MapBundle whose put methods write into a HashMap. sendRequest builds a
 * JobRequestHandler for the given context and submits a task that initialises it and then passes
 * it the bundle's map.
 */
package com.soltefen.mobile.config;

import android.content.Context;
import android.os.Parcelable;

import com.soltefen.mobile.session.JobRequestHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MapStateLoader implements ServiceApiImpl.RequestFactory<Map<String, Object>> {

    public JobRequestHandler store;
    /**
     * A single thread runs the submitted requests one at a time, in the order they were submitted.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void sendRequest(Context context, final ServiceApiImpl.RequestBuilder<Map<String, Object>> request) {
        // The field is replaced on every call, and the task reads the field when it runs, so a
        // task may use a handler created by a later call.
        store = new JobRequestHandler(context);
        executor.submit(new Runnable() {
            @Override
            public void run() {
                store.init();
                store.handleWorkRequest(request.getTransport());
            }
        });
    }

    @Override
    public ServiceApiImpl.RequestBuilder<Map<String, Object>> createRequest(Context context) {
        return new MapBundle();
    }

    public static class MapBundle implements ServiceApiImpl.RequestBuilder<Map<String, Object>> {

        /**
         * getTransport returns this map itself, so values put after the handler receives it are
         * visible to the handler.
         */
        public final Map<String, Object> values;

        public MapBundle() {
            values = new HashMap<>();
        }

        @Override
        public Map<String, Object> getTransport() {
            return values;
        }

        @Override
        public Object getExtra(String key) {
            return values.get(key);
        }

        @Override
        public void putIntegerList(String key, ArrayList<Integer> values) {
            // The parameter shadows the field, so this.values is needed to reach the map.
            this.values.put(key, values);
        }

        @Override
        public void putInt(String key, int value) {
            values.put(key, value);
        }

        @Override
        public void putParcelable(String key, Parcelable parcelable) {
            values.put(key, parcelable);
        }

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public void putParcelableList(String key, ArrayList<Parcelable> list) {
            values.put(key, list);
        }
    }
}
