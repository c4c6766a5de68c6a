/*
 * Base for dispatchers that keep a context and an uploader for subclasses. send unwraps the work
 * request's data list, passes it to the subclass's dispatch and returns that result unchanged.
 */
package com.soltefen.mobile.dispatch;

import android.content.Context;

import com.soltefen.mobile.config.Uploader;
import com.soltefen.mobile.config.WorkRequest;
import com.soltefen.mobile.event.TrackableEvent;

import java.util.List;

public abstract class AbstractDispatchRequest<D extends TrackableEvent> implements Dispatcher<D> {

    public Uploader requestManager;
    public Context context;

    public AbstractDispatchRequest(Context context, Uploader requestManager) {

        this.requestManager = requestManager;
        this.context = context;
    }

    /**
     * Receives the list exactly as the work request's getData returns it.
     */
    public abstract DispatchResult dispatch(List<D> work);

    @Override
    public DispatchResult send(WorkRequest<D> workRequest) {
        return dispatch(workRequest.getData());
    }

    /**
     * An interrupt cuts the pause short, and the thread's interrupt flag is
     * restored.
     */
    public void pause(int delay) {

        try {
            Thread.sleep(delay);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
