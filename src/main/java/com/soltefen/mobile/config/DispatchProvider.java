/*
 * Extends Dispatcher with lookups of a Dispatcher by worker id and of a pending dispatch request
 * by request id.
 */
package com.soltefen.mobile.config;

import com.soltefen.mobile.dispatch.AbstractDispatchRequest;
import com.soltefen.mobile.dispatch.Dispatcher;

public interface DispatchProvider extends Dispatcher {

    Dispatcher getSource(int workerId);
    AbstractDispatchRequest getAccessor(int requestId);
}
