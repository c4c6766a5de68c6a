/*
 * Runs UI actions on the main looper from any thread. A caller already on the UI thread runs the
 * action inline, and any other caller posts it to the handler and may block until it finishes.
 * execute is the single path behind the three public run methods, and it holds lock for the whole
 * wait, so a second caller waits until the first returns. pause cancels the latest latch and sets
 * stopped, which makes later off-thread calls throw TaskInterruptedException until resume. An
 * awaited action that throws before the wait ends comes back to the caller as SchedulerException.
 */
package com.soltefen.mobile.scheduling;

import android.os.Handler;
import android.os.Looper;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.errors.TaskInterruptedException;
import com.soltefen.mobile.session.MemoryPressureHandler;
import com.soltefen.mobile.util.Exposed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs UiActions on the main looper. Each call posts its own ActionRunnable and latch, and lock
 * serialises the callers.
 */
public class MainThreadExecutor implements UiExecutor {

    public static final Logger LOG = LogFactory.getLogger(MainThreadExecutor.class);
    /**
     * Timeout passed by postOnUiThread; it is never read, because that call does not wait.
     */
    public static final int NO_WAIT = -1;
    /**
     * Passed as the await timeout for runOnUiThreadAndWait, so that it waits until the action has
     * run or pause cancels the wait.
     */
    public static final int TIMEOUT_UNBOUNDED = Integer.MAX_VALUE;

    public final MemoryPressureHandler agent;

    public final ThreadChecker threadChecker;
    public final Handler handler;
    public final ActionRunnable actionRunnable;
    public final Object lock;
    /**
     * Latch of the most recent off-thread call, replaced on each call, so pause can only release
     * the newest waiting caller.
     */
    public CancellableLatch completionLatch;
    /**
     * Written by pause and resume without lock but read inside it, hence volatile.
     */
    public volatile boolean stopped;

    public MainThreadExecutor(MemoryPressureHandler agent) {
        this(new MainLooperThreadChecker(),agent,new Handler(Looper.getMainLooper()));
    }
    @Exposed
    public MainThreadExecutor(ThreadChecker threadChecker,MemoryPressureHandler agent,Handler handler) {
        this.lock = new Object();
        this.actionRunnable = new ActionRunnable();
        this.threadChecker = threadChecker;
        this.agent = agent;
        this.handler = handler;
    }

    @Override
    public void resume(){
        stopped = false;
    }


    @Override
    public void pause() {
        // Read without lock; it is null until the first off-thread call.
        if(completionLatch!=null) {
            completionLatch.cancel();
        }
        stopped = true;
    }

    public final void runAction(UiAction action) {
        action.run();
    }

    @Override
    public void runOnUiThreadAndWait(final UiAction action) throws TaskInterruptedException {
        execute(action,true, TIMEOUT_UNBOUNDED);
    }

    @Override
    public void postOnUiThread(UiAction action) {
        try {
            execute(action,false,NO_WAIT);
        } catch (TaskInterruptedException e) {
            LOG.log('e',"UI execution aborted",e);
        }
    }

    @Override
    public void runOnUiThreadWithTimeout(UiAction action,long timeout) throws TaskInterruptedException {
        execute(action,true,timeout);
    }

    public final void execute(UiAction action,boolean await,long timeout) throws TaskInterruptedException {
        // The action runs at once here, with no stopped check or latch, because posting and then
        // waiting on the UI thread would block the very looper that has to run it.
        if(threadChecker.isOnUiThread()){
            LOG.log('d',"Already running on UIThread");
            runAction(action);
            return;
        }

        synchronized (lock) {
            // Checked under lock, so a call made after pause is rejected before anything is
            // posted.
            if(stopped) {
                throw new TaskInterruptedException();
            }
            // A new latch is made for each call. The runnable keeps its own reference to it,
            // which must be set before post.
            completionLatch = new CancellableLatch(1);
            final ActionRunnable runnable = new ActionRunnable();
            runnable.latch = completionLatch;
            runnable.setAction(action);
            runnable.setAwaiting(await);
            handler.post(runnable);
            // Without await the latch is never counted down, because setAwaiting(false) makes run
            // skip it.
            if (await) {
                String tName = Thread.currentThread().getName();
                try {
                    LOG.log('d', "Thread %s is about to wait for UIThread execution completion using lock %d", tName, completionLatch.hashCode());
                    // The timeout is in seconds. When it runs out, the action may still be pending
                    // or running when this call returns.
                    completionLatch.await(timeout, TimeUnit.SECONDS);
                    LOG.log('d', "Thread %s after ui thread execution action", tName);

                } catch (TaskInterruptedException tie) {
                    LOG.log('e',"Thread %s aborted by sdk.", tie,tName);
                    // aborting task due to sdk pause/stop
                    throw tie;
                } catch (InterruptedException e) {
                    // An interrupt of the waiting thread is turned into a failure and reported
                    // below as SchedulerException.
                    LOG.log('e', "Thread %s timeout when waiting for ui execution", e, tName);
                    runnable.failed.set(true);
                }

                // getAndSet reads and clears the flag. It is true when run caught an exception
                // before the latch opened, or when the wait was interrupted.
                if (runnable.failed.getAndSet(false)) {
                    LOG.log('e', "Failed executing action %s on ui thread.", action);
                    throw new SchedulerException();
                }
            }
        }
    }

    public class ActionRunnable implements Runnable {

        /**
         * Cleared after each run so the runnable keeps no reference to the action.
         */
        public UiAction action;
        public CancellableLatch latch;
        public AtomicBoolean failed;
        public volatile boolean awaiting;
        public ActionRunnable() {
            failed = new AtomicBoolean(false);
        }

        public void setAction(UiAction action) {
            this.action = action;
        }

        /**
         * Sets whether a caller waits for the latest action to finish.
         * @param awaiting true if the completion latch must be counted down after the action runs
         */
        public final void setAwaiting(boolean awaiting) {
            this.awaiting = awaiting;
        }

        @Override
        public void run() {
            getLogger().log('d',"On UI thread about to execute action");
            try {
                if(action!=null) {
                    action.run();
                }
            }
            catch (Exception e) {
                // Records the failure for the waiting caller; the exception is not rethrown, so
                // the looper keeps running.
                getLogger().log('e',"Exception while performing action on ui thread",e);                failed.set(true);
            }
            catch (OutOfMemoryError error){
                // An OutOfMemoryError goes to the memory handler and does not set failed, so a
                // waiting caller sees success.
                getAgent(MainThreadExecutor.this).onOutOfMemory(error);
            }
            finally {
                // Counting down in finally opens the latch whatever the action did, so a caller
                // waiting on an action that threw is still released.
                if(awaiting) {
                    latch.countDown();
                }
                action=null;
            }
        }
    }

    /**
     * Static accessor used by ActionRunnable to reach the outer agent.
     */
    public static MemoryPressureHandler getAgent(MainThreadExecutor mainThreadExecutor) {
        return mainThreadExecutor.agent;
    }


    public static CancellableLatch getCompletionLatch(MainThreadExecutor mainThreadExecutor) {
        return mainThreadExecutor.completionLatch;
    }

    public static Logger getLogger() {
        return LOG;
    }
}
