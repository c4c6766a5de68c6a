/*
 * A CountDownLatch that can be released early. cancel() sets a volatile flag and counts the latch
 * down to zero, which wakes every waiter. Both await variants then throw TaskInterruptedException
 * instead of returning normally.
 */
package com.soltefen.mobile.scheduling;

import com.soltefen.mobile.errors.TaskInterruptedException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CancellableLatch extends CountDownLatch {

    public volatile boolean cancelled = false;

    public CancellableLatch(int count) {
        super(count);
    }

    /**
     * Returns early when the count is already zero, so a latch that opened normally is never
     * marked cancelled.
     */
    public void cancel() {
        if (getCount() == 0) {
            return;
        }

        // The flag is set before counting down, so any waiter released by the last countDown sees
        // it as true.
        cancelled = true;
        while(getCount() > 0) {
            countDown();
        }
    }

    @Override
    public void await() throws InterruptedException {
        super.await();
        if (cancelled) {
            throw new TaskInterruptedException();
        }
    }

    @Override
    public boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        // Throws whenever the latch was cancelled, even if the wait had timed out; result is
        // returned only for an uncancelled latch.
        boolean result = super.await(timeout, unit);
        if (cancelled) {
            throw new TaskInterruptedException();
        }
        return result;
    }

}
