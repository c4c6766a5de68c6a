/*
 * Builds executors that run tasks on threads from a NumberedThreadFactory; b is the one-thread
 * case of a.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.util.concurrent.NumberedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class zas implements zaq {
    public zas() {
    }

    /**
     * Creates exactly i threads with an unbounded queue; core threads also time out after 60 idle
     * seconds, and the wrapper blocks resizing. An i below 1 throws IllegalArgumentException.
     */
    @Override
    public final ExecutorService a(int i, NumberedThreadFactory numberedThreadFactory) {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60, TimeUnit.SECONDS, new LinkedBlockingQueue(), numberedThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public final ExecutorService b(NumberedThreadFactory numberedThreadFactory) {
        return a(1, numberedThreadFactory);
    }
}
