/*
 * Picks its step from the mode given at construction: mode 0 queues a new mode-1 instance on an
 * executor, and any other mode calls ProfileInstaller.b with the stored context.
 */
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class a_2 implements Runnable {
    public final int c0;

    public final Context d0;

    public a_2(Context context, int i) {
        this.c0 = i;
        this.d0 = context;
    }

    @Override
    public final void run() {
        int i = this.c0;
        Context context = this.d0;
        switch (i) {
            // Core size 0 and keep-alive 0 let the pool's one worker thread exit once the queued
            // task ends.
            case 0:
                // Hands the profile write off to a single background thread.
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new a_2(context, 1));
                return;
            default:
                ProfileInstaller.b(context, new androidx.arch.core.executor.a_2(5), ProfileInstaller.a, false);
                return;
        }
    }
}
