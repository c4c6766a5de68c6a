/*
 * Decides how many sized items, taken in order, fit into one batch under a byte limit, which the
 * static factories clamp between MIN_LIMIT and an SDK-dependent ceiling.
 */
package com.soltefen.mobile.event;

import android.os.Build;

import com.soltefen.mobile.config2.AgentConfig;
import com.soltefen.mobile.util.Exposed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Estimates the number of items on a list that can be handled without exceeding a size limit.
 */
public class ActionSizeLimit<S extends SizedItem> implements BatchSizer<S> {
    /**
     * the size limit in bytes
     */
    public final int limit;

    public static final int MIN_LIMIT = 121072;

    public static final int MAX_LIMIT_LOW = 293216;
    // increased limit starting with O
    public static final int MAX_LIMIT_HIGH = 424288;

    public static int maxStoreSizeBytes(AgentConfig agentConfig) {
        return 1024 * agentConfig.getOrDefault("maxStoreActionSizeKB", Integer.valueOf(200)).intValue();
    }

    @Override
    public int countWithinLimit(Collection<S> items) {
        int bytes = 0;
        int count = 0;

        if (items == null || items.isEmpty()) {
            return count;
        }
        // add first item
        Iterator<S> iterator = items.iterator();
        bytes += iterator.next().size();
        count++;

        while (iterator.hasNext()) {
            bytes += iterator.next().size();
            // Later items count only while the running total stays below the limit: limit 100 with
            // sizes 60, 30, 20 gives totals 60, 90, 110, so the result is 2.
            if (bytes >= limit) {
                return count;
            }
            count++;
        }
        return count;
    }

    public static <S extends SizedItem> ActionSizeLimit<S> ofSizeKb(int sizeKb) {
        return ofSizeForSdk(sizeKb, android.os.Build.VERSION.SDK_INT);
    }

    public static <S extends SizedItem> ActionSizeLimit<S> ofSizeForSdk(int sizeKb, int sdkVersion) {
        // Devices above N_MR1 get the higher ceiling; the default config of 200 becomes 204800 and
        // passes unchanged, while 500000 would be cut to 424288.
        int maxLimit = sdkVersion > Build.VERSION_CODES.N_MR1 ? MAX_LIMIT_HIGH : MAX_LIMIT_LOW;
        int limitKb = Math.min(maxLimit, sizeKb);
        int limit = Math.max(limitKb, MIN_LIMIT);
        return new ActionSizeLimit<>(limit);
    }

    public static <S extends SizedItem> ActionSizeLimit<S> fromConfig(AgentConfig agentConfig) {
        int limit = maxStoreSizeBytes(agentConfig);
        return ofSizeForSdk(limit, Build.VERSION.SDK_INT);
    }

    @Exposed
    public ActionSizeLimit(int limit) {
        this.limit = limit;
    }
}
