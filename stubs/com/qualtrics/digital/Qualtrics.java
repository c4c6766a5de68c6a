// Stand-in for the Qualtrics SDK 2.x (com.qualtrics:digital, not served): intercepts are defined in a Qualtrics project online, so none is loaded here and none is shown.
package com.qualtrics.digital;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Qualtrics {

    private static final Qualtrics instance = new Qualtrics();

    public final Properties properties = new Properties();
    private final Map<String, Integer> viewVisits = new HashMap<>();

    private Qualtrics() {
    }

    public static Qualtrics instance() {
        return instance;
    }

    public void initializeProject(String brandId, String projectId, String extRefId, Context context) {
    }

    public synchronized void registerViewVisit(String viewName) {
        Integer visits = viewVisits.get(viewName);
        viewVisits.put(viewName, visits == null ? 1 : visits + 1);
    }

    /** Calls back on the main thread with a result per loaded intercept: none. */
    public void evaluateProject(IQualtricsProjectEvaluationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.run(Collections.emptyMap()));
    }

    /** Only a loaded intercept could be shown. */
    public boolean displayIntercept(Context context, String interceptId) {
        return false;
    }
}
