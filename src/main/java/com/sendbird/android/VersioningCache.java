/*
 * Keyed cache in which each entry carries an updatedAt version, so stale writes and deletions are
 * ignored. putIfNewer stores a value only when the key is absent or its stored version is older,
 * and reports whether the visible value changed. getOrScheduleRemoval replaces an older entry with
 * a tombstone holding a null value and isRemoved true, then schedules a ScheduledRemoval on a
 * shared executor. After five minutes that task drops the tombstone unless a newer put replaced
 * it. Every access to delegate holds lock, which ScheduledRemoval also takes.
 */
package com.sendbird.android;

import com.sendbird.android.utils.NamedExecutors;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * @param <Key> Type of Key
 * @param <Value> Type of Value
 */
final class VersioningCache<Key, Value> {
    // region Nested DataHolder
    public static final class DataHolder<ValueType> {
        /**
         * Null in tombstones created by getOrScheduleRemoval.
         */
        public final Object value;
        /**
         * True marks a tombstone; putIfNewer treats replacing one as a change.
         */
        public final boolean isRemoved;
        /**
         * Version used for every newer-or-older comparison; a larger number wins.
         */
        public final long updatedAt;

        public DataHolder(long updatedAt, Object value, boolean removed) {
            this.value = value;
            isRemoved = removed;
            this.updatedAt = updatedAt;
        }

        @Override
        public final String toString() {
            return "DataHolder{" +
                    "value=" + value +
                    ", isRemoved=" + isRemoved +
                    ", updatedAt=" + updatedAt +
                    '}';
        }
    }
    // endregion

    // region Constants
    public static final long REMOVE_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(5);
    /**
     * Static, so one executor runs the delayed removals of all cache instances.
     */
    public static final ScheduledExecutorService scheduler = NamedExecutors.newScheduledExecutor("vc");
    // endregion

    // region Cache
    public final HashMap delegate = new HashMap<>();
    public final Object lock = new Object();
    // endregion

    public VersioningCache() {}

    public final boolean putIfNewer(long targetUpdatedAt, Key key, Value value) {
        synchronized (lock) {
            DataHolder current = (DataHolder) delegate.get(key);

            // For an absent key the value is stored whatever it is, but only a non-null value
            // counts as a change; putIfNewer(5, k, null) stores an entry and returns false.
            if (current == null) {
                delegate.put(key, new DataHolder(targetUpdatedAt, value, false));

                if (value == null) {
                    return false;
                }

                return true;
            }

            // Equal or older versions are ignored: with stored version 10, a put at version 10 or
            // 9 returns false and leaves the entry untouched.
            if (current.updatedAt < targetUpdatedAt) {
                // overwrite
                delegate.put(key, new DataHolder(targetUpdatedAt, value, false));

                // Values are compared by reference, not equals, so a distinct but equal object
                // counts as a change, and replacing a tombstone always does.
                if (current.isRemoved || current.value != value) {
                    // send changed event
                    return true;
                }

                // same value as before, nothing changed.
                return false;
            }

            return false;
        }
    }

    public final Value getOrScheduleRemoval(Key key, long updatedAt) {
        boolean needsRemoval;
        DataHolder current;

        synchronized (lock) {
            current = (DataHolder) delegate.get(key);

            // Only a strictly newer deletion displaces an existing entry: with stored version 10,
            // a deletion at 12 writes a tombstone, while one at 10 changes nothing.
            needsRemoval = current != null && current.updatedAt < updatedAt;

            if (current == null || needsRemoval) {
                // If current is null, it means new key is inserted,
                // needsRemoval == true, it means incoming event is deleted after the current.
                // Otherwise just skip.
                delegate.put(key, new DataHolder(updatedAt, null, true));

                // Created while the lock is held so it captures this exact tombstone, which is the
                // only holder it will later remove.
                ScheduledRemoval runnable = new ScheduledRemoval(this, key);
                scheduler.schedule(runnable, REMOVE_DELAY_MILLIS, TimeUnit.MILLISECONDS);
            }
        }

        // current was read under the lock; this returns the displaced value, which is null if that
        // entry was already a tombstone.
        if (needsRemoval) {
            return (Value) current.value;
        }
        // Null both for a key that was absent and for a deletion that was not newer.
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity equality: two caches are equal only if they are the same instance.
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        return "VersioningLruCache{" +
                "removeDelayMillis=" + REMOVE_DELAY_MILLIS +
                ", delegate=" + delegate +
                '}';
    }

}
