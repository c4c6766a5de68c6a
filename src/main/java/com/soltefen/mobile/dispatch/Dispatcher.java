/*
 * Single entry point that sends a work request's events and reports a DispatchResult.
 */
package com.soltefen.mobile.dispatch;

import com.soltefen.mobile.config.WorkRequest;
import com.soltefen.mobile.event.TrackableEvent;

public interface Dispatcher<D extends TrackableEvent> {
    DispatchResult send(WorkRequest<D> request);
}
