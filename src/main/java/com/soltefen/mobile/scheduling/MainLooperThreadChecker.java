/*
 * Returns true only when the calling thread's looper is the main looper, so a thread with no
 * looper gets false.
 */
package com.soltefen.mobile.scheduling;

import android.os.Looper;

public class MainLooperThreadChecker implements UiExecutor.ThreadChecker {
    @Override
    public boolean isOnUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
