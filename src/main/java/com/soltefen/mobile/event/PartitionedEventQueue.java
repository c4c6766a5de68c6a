/*
 * Holds events in per-label deques created on demand, and offers append each event to the deque of
 * its label(). Drains move one whole deque into a list, then ask the BatchSizer how many leading
 * events fit. The rest are put back at the front of their own deques in their original order.
 * Size, iteration and takeAll cover only the keyed deques. selectQueue falls back to defaultQueue
 * only when every keyed deque is empty.
 */
package com.soltefen.mobile.event;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.util.ApiMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;

@ApiMarker
public class PartitionedEventQueue<T extends TrackableEvent> implements EventQueue<T> {
    public static final Logger LOG = LogFactory.getLogger(PartitionedEventQueue.class);
    public final BlockingDeque<T> defaultQueue = new LinkedBlockingDeque<>();
    /**
     * Concurrency level 4, with labels as keys; entries are never removed, so an emptied deque
     * stays in the map.
     */
    public final Map<String, BlockingDeque<T>> queuesByKey = new ConcurrentHashMap<>(16, 0.75f, 4);

    @Override
    public T poll2() {
        if (!isEmpty()) {
            return selectQueue().poll();
        }
        return null;
    }

    @Override
    public List<T> takeAll(BatchSizer<T> batchSizer) {
        List<T> events = new ArrayList<>(size());
        // Every deque drains into the same list, so each sizer check sees the events already taken
        // from earlier deques as well.
        for (BlockingQueue<T> queue : queuesByKey.values()) {
            drainBatch(queue, events, batchSizer);
        }
        return events;
    }

    @Override
    public void purge(BatchSizer<T> batchSizer) {
        takeAll(batchSizer);
    }

    public final Deque<T> getOrCreateQueue(String key) {
        // putIfAbsent keeps the first queue created when two callers race for the same key.
        if (!queuesByKey.containsKey(key)) {
            queuesByKey.putIfAbsent(key, new LinkedBlockingDeque<T>());
        }
        return queuesByKey.get(key);
    }

    /**
     * Copies the half-open range [startPos, endPos), e.g. (list, 3, 5) returns the elements at
     * indexes 3 and 4.
     */
    public final List<T> copyRange(List<T> originalList, int startPos, int endPos) {
        List<T> subList = new ArrayList<>();
        for (int i = startPos; i < endPos; ++i) {
            subList.add(originalList.get(i));
        }
        return subList;
    }

    /**
     * Walks backwards and calls offerFirst, so [a, b, c] with one label ends up as a, b, c at that
     * deque's front. After one offer fails, the remaining earlier elements are not offered and
     * false is returned.
     */
    public final boolean reinsertAtFront(List<T> batch) {
        boolean requeueSuccess = true;
        ListIterator<T> iterator = batch.listIterator(batch.size());
        while (iterator.hasPrevious()) {
            T event = iterator.previous();
            if (!requeueSuccess || !getOrCreateQueue(event.label()).offerFirst(event)) {
                requeueSuccess = false;
            }
        }
        return requeueSuccess;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    public final BlockingQueue<T> selectQueue() {
        for (BlockingQueue<T> queue : queuesByKey.values()) {
            if (!queue.isEmpty()) {
                return queue;
            }
        }
        return defaultQueue;
    }

    @Override
    public void drain(BatchSizer<T> batchSizer) {
        drainTo(new ArrayList<T>(), batchSizer);
    }

    @Override
    public void drainTo(List<T> events, BatchSizer<T> batchSizer) {
        if (isEmpty()) {
            return;
        }
        drainBatch(selectQueue(), events, batchSizer);
    }

    /**
     * A null list or sizer makes this a no-op, and the queue is left untouched.
     */
    public final void drainBatch(BlockingQueue<T> queue, List<T> events, BatchSizer<T> batchSizer) {
        if (events == null || batchSizer == null) {
            return;
        }
        // Moves every element of the queue, so anything the sizer rejects must be put back below.
        queue.drainTo(events);
        if (events.isEmpty()) {
            return;
        }
        int eventsToSend = batchSizer.countWithinLimit(events);
        // Example: if the sizer accepts none of [e1, e2, e3], e1 is discarded, e2 and e3 go back
        // to the front, and the caller receives an empty list.
        if (eventsToSend == 0) { // If size of first event is too large to be sent, drop it
            T droppedEvent = events.remove(0);
            LOG.log('w', "Dropping event %s as the event alone breaks size policy", droppedEvent);
            reinsertAtFront(events);
            events.clear();
            return;
        }
        // Example: if 5 events are drained and 3 fit, events 4 and 5 return to the front and the
        // list keeps events 1 to 3.
        if (eventsToSend < events.size()) {
            // we are sending only x events out of the entire events collection as it too big to send in a single batch
            List<T> eventsToSubmit = copyRange(events, eventsToSend, events.size());
            LOG.log('w', "sending only %d events out of %s in current batch as total events size breaks size policy", eventsToSend, events.size());
            events.removeAll(eventsToSubmit);
            reinsertAtFront(eventsToSubmit);
        }
    }

    @Override
    public boolean offer2(T element) {
        return getOrCreateQueue(element.label()).offer(element);
    }

    @Override
    public boolean offerAll(Iterable<T> elements) {
        if (elements == null) {
            return false;
        }
        boolean queued = true;
        for (T t : elements) {
            if (!queued || !offer2(t)) {
                queued = false;
            }
        }
        return queued;
    }

    @Override
    public boolean requeueFront(List<T> elements) {
        if (elements == null) {
            return false;
        }
        return reinsertAtFront(elements);
    }

    @Override
    public int getTotalSize() {
        int size = 0;
        for (Queue<T> queue : queuesByKey.values()) {
            for (T eventSample : queue) {
                size += eventSample.size();
            }
        }
        return size;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Iterator<T> iterator() {
        List<Iterator<T>> queueIterators = new ArrayList<>();
        for (Iterable<T> deque : queuesByKey.values()) {
            queueIterators.add(deque.iterator());
        }
        return new ChainedIterator<>(queueIterators);
    }

    @Override
    public int size() {
        int size = 0;
        for (Queue<T> queue : queuesByKey.values()) {
            size += queue.size();
        }
        return size;
    }

    /**
     * Presents several iterators as one sequence, visiting them in the order the collection
     * supplied them.
     */
    public static class ChainedIterator<T> implements Iterator<T> {

        public final Deque<Iterator<T>> iterators;

        public ChainedIterator(Collection<Iterator<T>> iterators) {
            this.iterators = new LinkedBlockingDeque<>(iterators);
        }

        @Override
        public boolean hasNext() {
            // skip iterators that are already exhausted
            while (!iterators.isEmpty() && !iterators.peekFirst().hasNext()) {
                iterators.removeFirst();
            }
            return !iterators.isEmpty();
        }

        @Override
        public T next() {
            // Precondition: hasNext returned true, since with no iterators left peekFirst gives
            // null. An exhausted front iterator is dropped straight away.
            T nextCandidate = iterators.peekFirst().next();
            if (!iterators.peekFirst().hasNext()) {
                iterators.removeFirst();
            }
            return nextCandidate;
        }
    }
}
