/*
 * Declares the scheduling contract. Callers submit a Runnable tagged with an EventType, with
 * variants that add a delay, a frequency, single or serial flags, resource-usage logging or a
 * TimeUnit. Other methods queue work by EventType alone or check whether a type is already
 * scheduled. Submission methods may throw TaskScheduleException, while the EventType-only methods
 * declare no checked exception. EventType carries durable and immediate flags, and QueueKind
 * carries a numeric code.
 */
package com.soltefen.mobile.scheduling;

import com.soltefen.mobile.errors.TaskScheduleException;

import java.util.concurrent.TimeUnit;

public interface TaskScheduler {

    public static enum EventType {
        Service(true, true),
        Event(false),
        Activity(false),
        StartScreen(false),
        Fragment(false),
        Popup(false),
        Custom(true),
        ProfileCpu(false),
        ProfileMemory(false),
        Anr(false),
        FlushEvents(true);

        /**
         * Both flags are public and non-final, so a change made at runtime affects every user of
         * that constant. Service, Custom and FlushEvents are durable.
         */
        public boolean durable, immediate;

        /**
         * This one-argument constructor leaves immediate false, so Service, which uses the
         * two-argument constructor, is the only immediate type.
         */
        private EventType(boolean durable) {
            this(durable, false);
        }

        EventType(boolean durable, boolean immediate) {
            this.durable = durable;
            this.immediate = immediate;
        }
    }

    public static enum QueueKind {
        Payload(20);

        /**
         * A public, non-final field, so its value can be changed for all users of Payload.
         */
        public int code;

        private QueueKind(int code) {
            this.code = code;
        }
    }

    public void execute(Runnable runnable, EventType event) throws TaskScheduleException;

    public void executeFlagged(Runnable runnable, EventType event, boolean single, long delay) throws TaskScheduleException;


    public void executeFlaggedTwice(Runnable runnable, EventType event, boolean serial, long frequency, boolean logResourceUsage) throws TaskScheduleException;

    public void executeDelayedFlagged(Runnable runnable, EventType event, long delay, long frequency, boolean logResourceUsage) throws TaskScheduleException;

    public void executeDelayed(Runnable runnable, EventType event, long delay, long frequency) throws TaskScheduleException;

    public void scheduleOnQueue(Runnable runnable, QueueKind queue, long delay, TimeUnit timeUnit) throws TaskScheduleException;

    public void executeWithUnit(Runnable runnable, EventType event, boolean serial, long frequency, boolean logResourceUse, TimeUnit timeUnit) throws TaskScheduleException;

    public void executeWithUnitAndDelay(Runnable runnable, EventType event, boolean serial, long frequency, boolean fail, TimeUnit timeUnit, long delay) throws TaskScheduleException;

    public void schedule(EventType work);

    public void scheduleAll(EventType... work);

    public void scheduleAfter(long delay, EventType... work);

    public boolean contains(EventType job);
}
