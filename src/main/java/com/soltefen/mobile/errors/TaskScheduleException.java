/*
 * Checked exception tagged with either a queue kind or an event type; only the event-type
 * constructor sets a message, which names that task as already scheduled.
 */
package com.soltefen.mobile.errors;

import com.soltefen.mobile.scheduling.TaskScheduler;
import com.soltefen.mobile.strings.StringBuilderFactory;

public class TaskScheduleException extends Exception {

    public TaskScheduler.QueueKind type;
    public TaskScheduler.EventType task;

    public TaskScheduleException(TaskScheduler.QueueKind type) {
        this.type = type;
    }

    public TaskScheduleException(TaskScheduler.EventType task) {
        super(StringBuilderFactory.newStringBuilder("Task of type ").append(task.name()).append(" is already scheduled.").toString());
        this.task = task;
    }

    /**
     * Returns the event type when one was set, otherwise the queue kind.
     */
    public Enum getTaskType() {
        return task == null ? type : task;
    }
}
