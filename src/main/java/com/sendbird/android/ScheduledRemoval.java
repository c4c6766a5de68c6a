package com.sendbird.android;

class ScheduledRemoval implements Runnable {
    public final VersioningCache cache;
    public final Object key;

    public ScheduledRemoval(VersioningCache cache, Object key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public final void run() {
        // Uses the cache's own lock so the purge cannot interleave with putIfNewer or
        // getOrScheduleRemoval.
        synchronized (cache.lock) {
            VersioningCache.DataHolder holder = (VersioningCache.DataHolder) cache.delegate.get(key);

            if (holder != null) {
                // A newer put may have replaced the tombstone during the delay. Only a tombstone
                // is removed, so the live value is kept.
                if (holder.isRemoved) {
                    cache.delegate.remove(key);
                }
            }
        }
    }
}
