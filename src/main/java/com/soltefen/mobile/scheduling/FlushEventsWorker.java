/*
 * A WorkManager worker that flushes events synchronously through Glassbox and maps the boolean
 * outcome to a success or failure result.
 */
package com.soltefen.mobile.scheduling;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.soltefen.mobile.Glassbox;

public class FlushEventsWorker extends Worker {
    public FlushEventsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // A false return yields a Failure result, which WorkManager does not retry.
        return Glassbox.flushEventsSync(null) ? Result.success() : new Result.Failure();
    }
}
