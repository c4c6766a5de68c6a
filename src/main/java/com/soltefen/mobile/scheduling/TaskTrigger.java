/*
 * Single callback for starting work; WorkManagerTrigger implements it by enqueuing a request.
 */
package com.soltefen.mobile.scheduling;

public interface TaskTrigger {

    void trigger();
}
