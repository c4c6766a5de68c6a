/*
 * Each trigger call builds and enqueues a new one-time WorkManager request for FlushEventsWorker,
 * tagged with WORK_TAG; repeated calls enqueue separate requests.
 */
package com.soltefen.mobile.scheduling;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.Collections;

public class WorkManagerTrigger implements TaskTrigger  {

    public static final String WORK_TAG = "GlassboxWorkTag";
    public WorkManager workManager;

    public WorkManagerTrigger(Context context) {
        // The instance is looked up with the application context, not the context passed in.
        workManager = WorkManagerImpl.getInstance(context.getApplicationContext());
    }

    @Override
    public void trigger() {
        // The tag lets every request made here be found or cancelled as one group through
        // WorkManager.
        WorkRequest request = new OneTimeWorkRequest.Builder(FlushEventsWorker.class)
                .addTag(WORK_TAG)
                .build();

        workManager.enqueue(Collections.singletonList(request));
    }
}
