package com.soltefen.mobile.event;

import java.util.List;

/**
 * Events are partitioned by label; size counts events while getTotalSize sums payload sizes.
 */
public interface EventQueue<T extends TrackableEvent> extends Iterable<T> {

    int getTotalSize();

    int size();

    boolean isPersistent();

    boolean isEmpty();

    T poll2();

    /**
     * Drains as many events as possible from one of the queues,
     * while maintaining payload size under the limit of the given sizer.
     *
     * @param batchSizer decides how many events fit in a batch
     */
    void drain(BatchSizer<T> batchSizer);

    void drainTo(List<T> events, BatchSizer<T> batchSizer);

    List<T> takeAll(BatchSizer<T> batchSizer);

    void purge(BatchSizer<T> batchSizer);

    boolean offer2(T element);

    boolean offerAll(Iterable<T> elements);

    /**
     * Puts the elements back at the front of their queues.
     *
     * @return true if all elements were requeued
     */
    boolean requeueFront(List<T> elements);
}
