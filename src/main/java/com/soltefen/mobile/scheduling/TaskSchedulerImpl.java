/*
 * Schedules background work on one shared pool of scheduled threads. One-shot and repeating tasks
 * are stored per EventType, and the execute methods refuse a type whose earlier task is still
 * pending unless told to cancel it first; some of them can block the caller until the new task
 * ends. Capped groups per QueueKind accept a task only while fewer than kind.code are pending.
 * Lifecycle callbacks drive cancellation: onActivityResumed and onActivityPaused cancel through
 * cancelAll, while onObjectCreated suspends non-durable repeating tasks and onObjectDestroyed
 * restarts them from their stored delays. close shuts the pool down.
 */
package com.soltefen.mobile.scheduling;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.errors.TaskScheduleException;
import com.soltefen.mobile.masking.Listeners;
import com.soltefen.mobile.permission.ServiceLocator;
import com.soltefen.mobile.strings.StringBuilderFactory;
import com.soltefen.mobile.util.LocaleProvider;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tracks one-shot tasks per EventType in futures, repeating tasks in repeatableTasks, and capped
 * groups per QueueKind in boundedFutures. Only scheduleOnQueue and cancelBoundedTasks
 * synchronize on this; futures is a synchronized map and repeatableTasks is touched without a lock.
 */
public class TaskSchedulerImpl implements TaskScheduler, Listeners.ActivityListener, Listeners.ObjectListener, Closeable {

    /**
     * Means no time limit in awaitFuture and scheduleAfter; any other value is a limit in seconds.
     */
    public static final long NO_TIMEOUT = -1L;
    public static final int  MAX_POOL_SIZE = 3;

    public static final Logger LOG = LogFactory.getLogger(TaskSchedulerImpl.class);

    /**
     * Latest one-shot future per type. An entry stays after its task ends until schedule,
     * ensureNotRunning or awaitFuture removes it, so contains can still report a finished task.
     */
    public final Map<EventType, ScheduledFuture<?>> futures;
    /**
     * Pending futures per kind, pruned of finished ones on each scheduleOnQueue call and guarded
     * by this.
     */
    public final Map<QueueKind, List<ScheduledFuture<?>>> boundedFutures;
    /**
     * Repeating task per type; an entry cancelled by cancelRepeatable stays so that it can be
     * resumed.
     */
    public final Map<EventType, RepeatableTask> repeatableTasks;
    public final ScheduledExecutorService executor;


    public TaskSchedulerImpl() {
        // Pool of MAX_POOL_SIZE core threads, named by NamedThreadFactory.
        this(new ScheduledThreadPoolExecutor(MAX_POOL_SIZE, new NamedThreadFactory()));
    }

    public TaskSchedulerImpl(ScheduledThreadPoolExecutor executor) {
        executor.setMaximumPoolSize(MAX_POOL_SIZE);
        this.executor = executor;
        // futures is a synchronized map, which awaitFuture also locks for its check-and-remove;
        // the other two maps are plain EnumMaps.
        futures = Collections.synchronizedMap(new EnumMap<EventType, ScheduledFuture<?>>(EventType.class));
        boundedFutures = new EnumMap<>(QueueKind.class);
        repeatableTasks = new EnumMap<>(EventType.class);
    }



    @Override
    public void schedule(EventType key) {
        // Cancels both the one-shot and the repeating task for key without interrupting a run in
        // progress, and drops both entries; a finished one-shot entry is simply removed.
        Future future = futures.get(key);
        if (future != null) {
            if(!future.isDone()) {
                LOG.log('d',"Removing running task %s", key);
                future.cancel(false);
            }
            futures.remove(key);
        }
        RepeatableTask repeatableTask = repeatableTasks.get(key);
        if(repeatableTask!=null) {
            // remove token from tasks - which is getting stopped
            LOG.log('d',"Removing repeatable task %s", key);
            repeatableTask.cancel();
            repeatableTasks.remove(key);
        }
    }

    @Override
    public void scheduleOnQueue(Runnable task,QueueKind kind, long initialDelay, TimeUnit unit) throws TaskScheduleException  {
        synchronized (this) {
            // kind.code is the capacity of the queue. A new list is created with that capacity and
            // stored only once a task has been added to it.
            List<ScheduledFuture<?>> futures = boundedFutures.get(kind);
            if(futures == null) {
                futures = new ArrayList<>(kind.code);
            }

            // Finished futures are pruned first so that they free their slots.
            for(Iterator<ScheduledFuture<?>> iter = futures.iterator(); iter.hasNext();) {
                Future<?> future = iter.next();

                if(future.isDone()) {
                    iter.remove();
                }
            }

            // Example: with code 2 and two futures still pending the call throws; if one of them
            // had finished, it was pruned above and the new task is accepted. With code 0 every
            // call throws.
            if(futures.size() == kind.code) {
                throw new TaskScheduleException(kind);
            }

            ScheduledFuture<?> future = executor.schedule(task, initialDelay, unit);

            futures.add(future);
            boundedFutures.put(kind,futures);
        }
    }

    @Override
    public boolean contains(EventType type) {
        // A one-shot entry counts even after its task has finished, as long as it has not been
        // removed.
        if(futures.containsKey(type)) {
            return true;
        }
        RepeatableTask repeatableTask = repeatableTasks.get(type);
        if(repeatableTask != null) {
            // A repeating entry counts only until RepeatableTask.cancel has been called on it.
            return !repeatableTask.isCancelled();
        }
        return false;
    }

    public void cancelAll(boolean session) {
        for(EventType key : EventType.values()) {
            // With session false, keys flagged immediate are kept; with session true every key is
            // cancelled. Bounded tasks are cancelled in both cases.
            if(!key.immediate || session) {
                schedule(key);
            }
            else {
                LOG.log('d',"ignoring task %s as it's critical to the sdk operation", key);
            }
        }

        // cancel all bounded tasks
        cancelBoundedTasks();
    }

    @Override
    public void scheduleAll(EventType... keys) {
        // Waits with no limit for the current one-shot task of each key.
        scheduleAfter(NO_TIMEOUT,keys);
    }


    public final void cancelBoundedTasks() {
        synchronized (this) {
            for (QueueKind kind: QueueKind.values()) {
                List<ScheduledFuture<?>> futures = boundedFutures.get(kind);
                if(futures != null) {
                    LOG.log('d',"Removing bounded tasks %s", kind);
                    for(Future<?> future : futures) {
                        // cancel(false) lets a task that is already running finish; the whole list
                        // is then dropped.
                        future.cancel(false);
                    }
                    boundedFutures.remove(kind);
                }
            }
        }
    }

    @Override
    public void onActivityResumed() {
        LOG.log('i',"On agent stopped. stopping all tasks which are not sdk critical");
        // Keeps the tasks flagged immediate.
        cancelAll(false);
    }

    @Override
    public void onActivityPaused() {
        LOG.log('i',"On worked completed. stopping all tasks");
        // Cancels every task, those flagged immediate included.
        cancelAll(true);
    }

    @Override
    public void onObjectCreated(Object o) {
        LOG.log('i',"On application enter foreground, suspending needed tasks");
        // Entries are kept after cancelling, so that onObjectDestroyed can find them and restart
        // them.
        for(EventType eventType : repeatableTasks.keySet()) {
            if(!eventType.durable) {
                LOG.log('d',"Suspending task %s", eventType);
                cancelRepeatable(eventType);
            }
        }
    }

    @Override
    public void onObjectDestroyed(Object o) {
        for(EventType eventType : EventType.values()) {
            try {
                // Each key is resumed inside its own try, so a failure for one key does not stop
                // the others.
                if(!eventType.durable && repeatableTasks.containsKey(eventType)) {
                    LOG.log('d',"resuming task %s", eventType);
                    resumeRepeatable(eventType);
                }
            }catch (Exception e) {
                LOG.log('e',"Could not resume task %s after application entered foreground", eventType);
            }
        }
    }

    @Override
    public void onActivityCreated(ServiceLocator agent) {

    }

    @Override
    public void close() {
        // Stops the pool from taking new tasks; the maps are not cleared.
        executor.shutdown();
    }

    @Override
    public void scheduleAfter(long timeout,EventType... keys) {
        for(EventType key : keys) {
            try {
                Future<?> future = futures.get(key);

                if (future != null) {
                    // timeout is in seconds.
                    if(timeout != NO_TIMEOUT) {
                        future.get(timeout,TimeUnit.SECONDS);
                    }
                    else {
                        future.get();
                    }
                }
            } catch (InterruptedException e) {
                LOG.log('e',"Exception when waiting for task to complete",e);
                // An interrupt ends the loop, so later keys are not waited for, while an execution
                // failure or a timeout only moves on to the next key. Entries are never removed
                // here.
                break;
            } catch (ExecutionException | TimeoutException e) {
                LOG.log('e',"Exception when waiting for task to complete",e);
            }
        }
    }

    @Override
    public void execute(final Runnable runnable, final EventType type) {
        // The wrapper runs at once and is not stored in futures, so neither ensureNotRunning nor
        // contains sees it.
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                Future<?> future = futures.get(type);
                // Waits with no limit, on a pool thread, for the pending one-shot task of the same
                // type, so the two run in order; awaitFuture then removes that entry if it is
                // still the stored one.
                if(future != null && !future.isDone()) {
                    awaitTaskOf(TaskSchedulerImpl.this,type,future,NO_TIMEOUT);
                }
                runnable.run();
            }
        },0,TimeUnit.MILLISECONDS);
    }

    @Override
    public void executeDelayed(Runnable runnable, EventType type, long interval, long period) throws TaskScheduleException {
        executeDelayedFlagged(runnable, type, interval, period, false);
    }

    @Override
    public void executeDelayedFlagged(Runnable runnable, EventType type, long interval, long period, boolean cancelIfRunning) throws TaskScheduleException {
        // cancelIfRunning interrupts the old repeating task and drops it. Otherwise a live task of
        // this type makes ensureRepeatableNotRunning throw.
        if(cancelIfRunning) {
            RepeatableTask removed = repeatableTasks.remove(type);
            if(removed != null) {
                removed.getFuture().cancel(true);
            }
        }
        ensureRepeatableNotRunning(type);
        // interval is the first delay and period the gap from the end of one run to the start of
        // the next, both in milliseconds. Example: interval 0 and period 5000 run the task now,
        // then 5 seconds after each run ends.
        ScheduledFuture<?> scheduledFuture = executor.scheduleWithFixedDelay(runnable, interval, period, TimeUnit.MILLISECONDS);
        repeatableTasks.put(type, new RepeatableTask(runnable, scheduledFuture, interval, period));
    }

    @Override
    public void executeFlagged(Runnable runnable, EventType type, boolean cancelExecution, long interval) throws TaskScheduleException {

        // Delay in milliseconds, without waiting for completion.
        executeWithUnitAndDelay(runnable,type,cancelExecution,interval,false, TimeUnit.MILLISECONDS,NO_TIMEOUT);
    }

    @Override
    public void executeFlaggedTwice(Runnable runnable, EventType type, boolean stopScheduledExecution, long interval, boolean wait) throws TaskScheduleException {
        // Delay in milliseconds; when wait is true the caller blocks with no limit.
        executeWithUnit(runnable,type,stopScheduledExecution,interval,wait, TimeUnit.MILLISECONDS);
    }

    @Override
    public void executeWithUnit(final Runnable runnable, final EventType type, final boolean cancelIfExists, final long interval, final boolean awaitCompletion, TimeUnit unit) throws TaskScheduleException {
        executeWithUnitAndDelay(runnable,type,cancelIfExists,interval,awaitCompletion,unit, NO_TIMEOUT);
    }

    @Override
    public void executeWithUnitAndDelay(final Runnable runnable, final EventType type, final boolean cancelIfExists, final long interval, final boolean awaitCompletion, TimeUnit unit,long awaitTimeout) throws TaskScheduleException {
        // delete intermediate task
        if(cancelIfExists) {
            // Cancels both the one-shot and the repeating task of this type and removes the
            // one-shot entry, so the check below then passes.
            schedule(type);
        }
        // Without cancelIfExists, a pending one-shot task of this type makes this throw, while a
        // finished one is removed.
        ensureNotRunning(type);
        // New tasks - future.
        ScheduledFuture<?> future = executor.schedule(runnable, interval, unit);
        // Stored before any wait, so other callers see the task as pending at once.
        futures.put(type, future);
        if(awaitCompletion) {
            // unit applies only to the delay. awaitTimeout is in seconds, or NO_TIMEOUT for no
            // limit, and the entry is removed when the wait ends.
            awaitFuture(type,future,awaitTimeout);
        }
    }

    /**
     * Ensure that the task accociated with the {@link RepeatableTask} is not running.
     * @param key - Task key
     * @throws TaskScheduleException - if there is already a running task.
     */
    public final void ensureRepeatableNotRunning(EventType key) throws TaskScheduleException {
        RepeatableTask repeatableFuture = repeatableTasks.get(key);
        if(repeatableFuture!=null) {
            // A cancelled future also counts as done, so an entry cancelled by cancelRepeatable or
            // onObjectCreated is dropped here and the type can be scheduled again.
            if(!repeatableFuture.getFuture().isDone()) {
                throw new TaskScheduleException(key);
            }
            // dead task we can safely remove it
            repeatableTasks.remove(key);
        }
    }

    /**
     * Ensure that the task associated with the key is not running.
     * @param key task key
     * @throws TaskScheduleException - if there is already a running task.
     */
    public final void ensureNotRunning(EventType key) throws TaskScheduleException {
        Future<?> f = futures.get(key);
        if(f!=null) {
            // Finished, failed and cancelled tasks all count as done.
            if(!f.isDone()) {
                throw new TaskScheduleException(key);
            }
            // dead task we can safely remove it
            futures.remove(key);
        }
    }

    /**
     * Waits for the future to complete, logging any failure, and then removes it from the running tasks.
     * @param type - type of future
     * @param future - the completable to wait for
     * @param timeout when to timeout the wait
     */
    public final void awaitFuture(final EventType type,final Future<?> future,long timeout) {
        try {
            if(timeout != NO_TIMEOUT) {
                future.get(timeout,TimeUnit.SECONDS);
            }
            else {
                future.get();
            }

        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            LOG.log('s',"Wait for task %s to complete failed due to exception",e,type.name());
        }
        finally {
            // Locking the synchronized map makes the check and the remove one step. Only the
            // future waited on is removed, so a newer task stored for the same type in the
            // meantime stays.
            synchronized (futures) {
                if (futures.get(type) == future) {
                    futures.remove(type);
                }
            }
        }
    }

    /**
     * Resume the wrapper object accociated with this task. and re-execute this task.
     * @param key - the task's unique name.
     * @throws TaskScheduleException - if there is an exception while executing the task.
     */
    public final void resumeRepeatable(EventType key) throws TaskScheduleException {
        // Removing the entry first means the running check in executeDelayed finds nothing and
        // schedules afresh.
        RepeatableTask toExecute = repeatableTasks.remove(key);
        if(toExecute==null) {
            LOG.log('e',"No wrapper object with token %s", key);
            // onObjectDestroyed catches this and logs it.
            throw new NullPointerException("No wrapper object for key "+key);
        }
        // cancel(false) lets a run in progress finish, and the task then starts again with its
        // stored initial delay and period.
        toExecute.cancel();
        executeDelayed(toExecute.getRunnable(), key, toExecute.getInitialDelay(), toExecute.getPeriod());
    }

    /**
     * Cancel the future object.
     * @param key - the future token.
     */
    public final void cancelRepeatable(EventType key) {
        // The entry stays, so contains reports false and resumeRepeatable can restart it.
        RepeatableTask toCancel = repeatableTasks.get(key);
        if(toCancel!=null) {
            toCancel.cancel();
        }
    }


    // custom thread factory for the executor.
    public static class NamedThreadFactory implements ThreadFactory {
        public final ThreadGroup threadGroup;
        public final AtomicInteger nextRunnableId = new AtomicInteger(1);
        public final String namePrefix;

        public NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            // Threads join the security manager's group when there is one, and otherwise the
            // creating thread's group.
            threadGroup = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
            // poolId is a new counter on every construction, so the prefix always carries pool
            // number 1.
            AtomicInteger poolId = new AtomicInteger(1);
            namePrefix = StringBuilderFactory.newStringBuilder("Acme Thread : pool-").append(poolId.getAndIncrement()).append("-thread-").toString();
        }

        @Override
        public Thread newThread(Runnable r) {
            // Example: the third thread made gets the prefix, then 3, then the runnable's toString
            // between dashes, or NULL for a null runnable.
            String runnableId= String.format(LocaleProvider.getLocale(),"%s%d Runnable ID : -%s-",namePrefix , nextRunnableId.getAndIncrement(),(r!=null)? r.toString() : "NULL") ;
            // A stack size of 0 leaves the size to the JVM.
            Thread t = new Thread(threadGroup,r, runnableId, 0);

            // A new thread inherits daemon status and priority from the thread that creates it, so
            // both are reset here to non-daemon and normal priority.
            if (t.isDaemon())
                t.setDaemon(false);
            if (t.getPriority()!=Thread.NORM_PRIORITY)
                t.setPriority(Thread.NORM_PRIORITY);
            getLogger().log('i',"Constructing thread %s",runnableId);
            return t;
        }
    }


    /**
     * Static accessor used by the wrapper in execute.
     */
    public static void awaitTaskOf(TaskSchedulerImpl scheduler,EventType eventType,Future<?> future,long timeout) {
        scheduler.awaitFuture(eventType,future,timeout);
    }

    public static Map getFutures(TaskSchedulerImpl scheduler) {
        return scheduler.futures;
    }

    public static Logger getLogger() {
        return LOG;
    }

    /**
     * Keeps a repeating task's runnable, delays and current future, so that resumeRepeatable can
     * schedule it again.
     */
    public static class RepeatableTask {

        /**
         * Set by cancel and read by contains; the state of the future itself is not consulted
         * there.
         */
        public boolean cancelled = false;
        public final Runnable runnable;
        public final long initialDelay;
        public final long period;
        public final ScheduledFuture<?> future;


        public RepeatableTask(Runnable runnable, ScheduledFuture<?> future, long initialDelay, long period) {
            this.runnable = runnable;
            this.initialDelay = initialDelay;
            this.period = period;
            this.future = future;
        }

        public long getInitialDelay() {
            return initialDelay;
        }

        public long getPeriod() {
            return period;
        }

        public Runnable getRunnable() {
            return runnable;
        }

        public ScheduledFuture<?> getFuture() {
            return future;
        }

        public void cancel() {
            this.future.cancel(false);
            // Uses cancel(false), so a run in progress finishes but no later run starts.
            cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }
    }
}
