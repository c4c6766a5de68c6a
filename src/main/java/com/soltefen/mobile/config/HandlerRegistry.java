/*
 * Routes each WorkRequest to a Dispatcher chosen by the request's integer code, using a map filled
 * once at creation. The static create method registers two EventsDispatchRequest handlers that
 * share one Uploader: code 0 has no listener, and code 1 has a BatchSender that writes sent events
 * to an event store. The same lookup by code also backs getSource and getAccessor.
 */
package com.soltefen.mobile.config;

import android.content.Context;

import com.soltefen.mobile.dispatch.AbstractDispatchRequest;
import com.soltefen.mobile.dispatch.DispatchResult;
import com.soltefen.mobile.dispatch.Dispatcher;
import com.soltefen.mobile.dispatch.EventsDispatchRequest;
import com.soltefen.mobile.event.Event2;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.storage.EventStoreFactory;

import java.util.HashMap;
import java.util.Map;

public class HandlerRegistry implements IndexedClickListener {

    public static final Logger LOGGER = LogFactory.getLogger(HandlerRegistry.class);

    public static HandlerRegistry create(Context context, Uploader uploader) {
        Map<Integer, Dispatcher> handlers = new HashMap<>();
        LOGGER.log('d', "populate request handlers map");
        handlers.put(0, new EventsDispatchRequest<>(context, uploader, null));
        handlers.put(1, new EventsDispatchRequest<>(context, uploader, new BatchSender(context)));
        return new HandlerRegistry(handlers);
    }

    /**
     * Holds the caller's own map reference, so any entries the caller adds or removes later change
     * the routing.
     */
    public final Map<Integer, Dispatcher> handlers;

    public HandlerRegistry(Map<Integer, Dispatcher> handlers) {
        this.handlers = handlers;
    }

    @Override
    public DispatchResult send(WorkRequest request) {
        Dispatcher handler = handlers.get(request.getCode());
        if (null != handler) {
            return handler.send(request);
        }
        LOGGER.log('w', "No handler for request handler %s", request.getCode());
        // An unknown code gives a failed result instead of an exception; for example, code 7 ends
        // here when only codes 0 and 1 are registered.
        return new DispatchResult(false);
    }

    @Override
    public Dispatcher getSource(int source) {
        return handlers.get(source);
    }

    @Override
    public AbstractDispatchRequest getAccessor(int accessor) {
        Dispatcher handler = getSource(accessor);
        // Null both when no handler is registered for the code and when the handler is a
        // Dispatcher of another type.
        return handler instanceof AbstractDispatchRequest ? (AbstractDispatchRequest)handler : null;
    }

    public static class BatchSender implements EventsDispatchRequest.Listener<Event2> {
        public final Context context;

        public BatchSender(Context context) {
            this.context = context;
        }

        @Override
        public void onEventsSent(Iterable<Event2> events) {
            new EventStoreFactory(context).createEventStore().storeEvents(events);
        }
    }
}
