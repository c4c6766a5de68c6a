/*
 * Contract for running UiActions on the UI thread, either posted or with a wait, plus pause and
 * resume; ThreadChecker decides whether a caller is already on that thread.
 */
package com.soltefen.mobile.scheduling;

import com.soltefen.mobile.errors.TaskInterruptedException;

public interface UiExecutor {

    void runOnUiThreadAndWait(UiAction task) throws TaskInterruptedException;
    void postOnUiThread(UiAction task);

    void runOnUiThreadWithTimeout(UiAction task,long timeout) throws TaskInterruptedException;

    void pause();
    void resume();

    public interface UiAction{
        void run();
    }

    public interface ThreadChecker {
        boolean isOnUiThread();
    }
}
