package com.sendbird.android;

class ScheduledRemoval implements Runnable {
    public final VersioningCache cache;
    public final Object key;
    private final Object scheduledHolder;

    public ScheduledRemoval(VersioningCache cache, Object key) {
        this.cache = cache;
        this.key = key;
        synchronized (cache.lock) {
            this.scheduledHolder = cache.delegate.get(key);
        }
    }

    @Override
    public final void run() {
        // Uses the cache's own lock so the purge cannot interleave with putIfNewer or
        // getOrScheduleRemoval.
        synchronized (cache.lock) {
            VersioningCache.DataHolder holder = (VersioningCache.DataHolder) cache.delegate.get(key);

            if (holder != null) {
                // A newer put may have replaced the tombstone during the delay. Only the tombstone
                // seen when this removal was scheduled is removed, so newer entries are kept.
                if (holder.isRemoved && holder == scheduledHolder) {
                    cache.delegate.remove(key);
                }
            }
        }
    }
}
