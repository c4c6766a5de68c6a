/*
 * Routes a completed task back to a RemoteConfig: onComplete picks one of two static RemoteConfig
 * handlers by kind and passes them the held remoteConfig together with the task.
 */
package com.welvozo.squishedpea.application;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigCompleteListener implements OnCompleteListener {

    // Selects which RemoteConfig completion handler receives the task.
    public final int kind;

    public final RemoteConfig remoteConfig;

    public RemoteConfigCompleteListener(RemoteConfig remoteConfig, int kind) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final void onComplete(Task task) {
        // Only kind 0 reaches onFetchDataComplete; any other value, such as 1, goes to
        // onFetchDefaultsComplete.
        if (this.kind != 0) {
            RemoteConfig.onFetchDefaultsComplete(this.remoteConfig, task);
        } else {
            RemoteConfig.onFetchDataComplete(this.remoteConfig, task);
        }
    }
}
